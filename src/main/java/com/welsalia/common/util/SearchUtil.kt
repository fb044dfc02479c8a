/*
 * Opens a web page for a search term when the ad options enable search. The URL held in those
 * options gets the term inserted and is passed to WebPageFragment. A null or empty URL stops the
 * flow without any error, and a failed start is only logged.
 */
package com.welsalia.common.util

import android.text.TextUtils
import com.welsalia.common.module.web.WebPageFragment
import timber.log.Timber
import java.net.URLEncoder

class SearchUtil {
    fun gotoSearchWeb(any: Any, info: String, title: String = "搜索") {
        // getUrl returns null when the search option is off; an empty configured value also ends
        // the call here.
        val url = getUrl() ?: return
        if (url.isEmpty()) return

        val aUrl = appendSearch(url, info)
        Timber.i("append url:$aUrl")
        if (TextUtils.isEmpty(aUrl)) return
        try {
            // Any Throwable from starting the page is logged and swallowed, so callers never see
            // it.
            WebPageFragment.start(any, aUrl, title = title)
        } catch (e: Throwable) {
            Timber.e("start failed:$e")
        }
    }

    private fun appendSearch(url: String, info: String): String {
        // Replaces every {searchTxt} placeholder with info, URL-encoded, e.g. "s?q={searchTxt}"
        // with "cat & dog" gives "s?q=cat+%26+dog"; a URL without it opens unchanged.
        return if (url.contains(SEARCH_TXT)) url.replace(SEARCH_TXT, URLEncoder.encode(info, "UTF-8")) else url
    }

    private fun getUrl(): String? {
        val showSearch = AdOptionUtil.adIsShow(SEARCH_AD_PLATFORM)
        if (!showSearch) return null
        return AdOptionUtil.extraValue(SEARCH_AD_PLATFORM)
    }

    companion object {
        private const val SEARCH_AD_PLATFORM = "search_ad_platform"

        private const val SEARCH_TXT = "{searchTxt}"
    }
}
