/*
 * Base fragment that can pad its root view down by the status bar height and switches the
 * activity's status bar to light mode once the activity is created. It also reports to
 * PageStateProvider callers, marking itself FOREGROUND between onResume and onPause.
 */
package com.welsalia.incense.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.topon.module.common.PageState
import com.welsalia.topon.module.common.PageStateProvider
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 *
 *  公共Fragment
 *
 */
abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>(), PageStateProvider {

    private var mPageState: PageState = PageState.BACKGROUND

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When enabled, this replaces all padding: left, right and bottom become 0 and top becomes
        // the status bar height. For example, a root with 16px on every side and a 63px status bar
        // ends up with padding 0, 63, 0, 0.
        if (isNeedPaddingTop()) {
            getView()?.setPadding(
                0,
                QMUIStatusBarHelper.getStatusbarHeight(requireContext()),
                0,
                0
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
    }

    open fun isNeedPaddingTop() = false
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
