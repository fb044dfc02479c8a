/*
 * Base activity that makes the status bar translucent and switches it to light mode on creation,
 * and reports to PageStateProvider callers whether it is visible. The page state becomes
 * FOREGROUND in onResume and returns to BACKGROUND in onPause.
 */
package com.welsalia.incense.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.topon.module.common.PageState
import com.welsalia.topon.module.common.PageStateProvider
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * 自定义BaseActivity，添加状态栏通用配置
 **/
abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel>  : BaseVMActivity<VB, VM>(),
    PageStateProvider {

    /**
     * Starts as BACKGROUND, so the page counts as hidden until its first onResume.
     */
    private var mPageState: PageState = PageState.BACKGROUND

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }


    override fun getPageState() = mPageState

    override fun onResume() {
        super.onResume()
        mPageState = PageState.FOREGROUND
    }

    override fun onPause() {
        super.onPause()
        mPageState = PageState.BACKGROUND
    }
}
