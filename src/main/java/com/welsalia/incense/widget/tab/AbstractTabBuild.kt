/*
 * Builds a bottom tab bar on a StableFragmentTabHost from subclass-supplied rows, with one tab per
 * row of getTabConfig and one fragment class per row. Column 0 of a row is a string resource used
 * as the tab tag, and column 1 is passed to getTabView as the drawable. getTabFragment looks
 * fragments up by that same string, so tags must stay unique. The index and count helpers only
 * reflect tabs added by buildTab.
 */
package com.welsalia.incense.widget.tab

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

abstract class AbstractTabBuild {

    // Tab 配置 title，资源Id 例：[[0][1]]
    abstract fun getTabConfig(): Array<IntArray>

    // fragment 数组
    abstract fun getFragments(): Array<Class<*>>

    // Tab 中 Fragment容器 id
    abstract fun getLayContentId(): Int


    fun setTabIndex(tabIndex: Int) {
        mTabHost.currentTab = tabIndex
    }

    fun getTabIndex(): Int {
        return mTabHost.currentTab
    }

    fun getTabCount(): Int{
        return mTabHost.tabWidget.tabCount
    }

    // Tab 样式
    @SuppressLint("InflateParams")
    abstract fun getTabView(idx: Int, drawableId: Int): View


    var mTabHost: StableFragmentTabHost
    var mContext: Context
    var mFragmentManager: FragmentManager

    constructor(mTabHost: StableFragmentTabHost, mFragmentManager: FragmentManager, mContext: Context) {
        this.mTabHost = mTabHost
        this.mFragmentManager = mFragmentManager
        this.mContext = mContext
    }

    // 构建 TabHost
    public fun buildTab() {
        // 绑定TabHost
        mTabHost.setup(mTabHost.context, mFragmentManager, getLayContentId())

        // 逐个设置fragment
        val length = getTabConfig().size
        // getFragments must have at least as many entries as the config has rows, or the array
        // access throws. Row 1 gives tab 1 the fragment getFragments()[1].
        for (i in 0 until length) {
            val view = getTabView(getTabConfig()[i][0], getTabConfig()[i][1])
            val tabSpec =
                this.mTabHost.newTabSpec(mContext.getString(getTabConfig()[i][0])).setIndicator(view)
            this.mTabHost.addTab(tabSpec, getFragments()[i], null)
        }

        // Dividers are turned off only after every indicator has been added.
        this.mTabHost.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE
    }

    // 获取 Tab 中的 Fragment
    public fun getTabFragment(idx: Int): Fragment? {
        // Returns null when that tab's fragment has not been created yet.
        return mFragmentManager.findFragmentByTag(mContext.getString(getTabConfig()[idx][0]))
    }

    // Tab切换 监听
    public fun setOnTabChangeListener(onTabChangeListener: TabHost.OnTabChangeListener) {
        this.mTabHost.setOnTabChangedListener(onTabChangeListener)
    }

}
