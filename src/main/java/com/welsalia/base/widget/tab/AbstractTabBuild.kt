/*
 * Builds a fragment-backed tab bar on a StableFragmentTabHost from arrays that subclasses supply:
 * tabConfig holds each tab's label and icon resource ids, fragments holds the fragment class at
 * the same index, and layContentId is the container. buildTab must run first, because the index,
 * count, fragment lookup and click-listener methods all read the tabs it adds. Each tab's resolved
 * label text is also its tag, which is how getTabFragment finds the fragment again.
 */
package com.welsalia.base.widget.tab

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welsalia.base.R

abstract class AbstractTabBuild {
    var mTabHost: StableFragmentTabHost
    var mFragmentManager: FragmentManager
    var mContext: Context

    abstract val layContentId: Int
    /**
     * Read in step with tabConfig, so it needs at least as many entries as tabConfig has rows.
     */
    abstract val fragments: Array<Class<*>>
    /**
     * Each row is [string resource id, drawable resource id], for example [labelRes, iconRes].
     */
    abstract val tabConfig: Array<IntArray>

    constructor(
        tabHost: StableFragmentTabHost,
        fragmentManager: FragmentManager,
        context: Context
    ) {
        mTabHost = tabHost
        mFragmentManager = fragmentManager
        mContext = context
    }

    fun buildTab() {
        mTabHost.setup(mTabHost.context, mFragmentManager, layContentId)

        for (i in tabConfig.indices) {
            val tabItemView = getTabView(tabConfig[i][0], tabConfig[i][1])
            val tabSpec = mTabHost.newTabSpec(mContext.getString(tabConfig[i][0])).setIndicator(
                tabItemView
            )
            mTabHost.addTab(tabSpec, fragments[i], null)
        }

        mTabHost.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE
    }

    fun getTabIndex(): Int {
        return mTabHost.currentTab
    }

    fun setTabIndex(tabIndex: Int) {
        mTabHost.currentTab = tabIndex
    }

    fun getTabCount(): Int {
        return mTabHost.tabWidget.tabCount
    }

    /**
     * @description 根据标签获取Fragment对象
     */
    fun getTabFragment(position: Int): Fragment? {
        // Resolves the same label text used as the tag in buildTab; the result is null while no
        // fragment with that tag exists.
        val tag = mContext.getString(tabConfig[position][0])
        return mFragmentManager.findFragmentByTag(tag)
    }


    fun getTabView(strId: Int, imageId: Int): View {
        val rootView: View = LayoutInflater.from(mContext).inflate(getTabItemLayoutId(), null)
        val tvTabText: TextView = rootView.findViewById(R.id.tvTabText)
        val ivTabIcon: SimpleMenuItem = rootView.findViewById(R.id.ivTabIcon)

        tvTabText.setText(strId)
        ivTabIcon.setIcon(ContextCompat.getDrawable(mContext, imageId))
        mTabHost!!.setOnTabChangedListener { }

        return rootView
    }

    @LayoutRes
    open fun getTabItemLayoutId(): Int {
        return R.layout.base_layout_tab_item
    }

    /**
     * Call this after buildTab, since it only covers the tab views that already exist; a null
     * listener changes nothing.
     */
    fun setOnTabClickListener(listener: OnTabClickListener?) {
        if (listener != null) {
            for (position in 0 until mTabHost!!.tabWidget.childCount) {
                mTabHost.tabWidget.getChildTabViewAt(position).setOnClickListener { view ->
                    listener.onTabClick(view, position)
                    // Replacing the tab view's click handler replaces the host's own switching, so
                    // the tab is selected here after the callback.
                    mTabHost!!.currentTab = position
                }
            }
        }
    }

    fun setOnTabChangeListener(onTabChangeListener: TabHost.OnTabChangeListener) {
        mTabHost!!.setOnTabChangedListener(onTabChangeListener)
    }

    interface OnTabClickListener {
        fun onTabClick(view: View?, position: Int)
    }
}
