package com.welsalia.incense.module.base

import android.app.Application
import com.welsalia.base.arch.list.BaseListViewModel

/**
 * 自定义ListViewModel
 */
abstract class MYBaseListViewModel<T : Any>(app: Application) :
    BaseListViewModel<T>(app)
