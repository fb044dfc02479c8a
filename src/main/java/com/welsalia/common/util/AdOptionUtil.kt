package com.welsalia.common.util

import com.welsalia.common.data.bean.AdOptionInfo

/**
 * 广告运营配置, read from the options the splash fetched; before that (or when the fetch failed)
 * every option is off.
 */
object AdOptionUtil {

    internal var mAdOptionInfo: AdOptionInfo? = null

    fun adIsShow(name: String): Boolean {
        return mAdOptionInfo?.adOptionList?.find { it.name == name }?.status == true
    }

    fun extraValue(name: String): String? {
        return mAdOptionInfo?.adOptionList?.find { it.name == name }?.extraValue
    }
}
