package com.welsalia.base.arch

import androidx.appcompat.app.AppCompatActivity

/**
 * 所有页面的基类。StateView在它的appPageStateContainer、appContent或android.R.id.content中显示状态布局
 */
abstract class BaseActivity : AppCompatActivity()
