/*
 * Checks single rules rather than whole journeys. It covers which poem the share model picks for a
 * burn count, that the share plugin reports start then result for every platform and refuses
 * non-http URLs, and that the comment dialog closes once a store resolves its market intent. It
 * also covers how SearchUtil builds the URL it opens from the backend's search option. Some tests
 * change global state, namely the stored count and AdOptionUtil's option; the last test clears the
 * option at its end.
 */
package com.welsalia.incense.pages

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.webkit.WebView
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.AdOptionInfo
import com.welsalia.common.data.constants.IntentConstants
import com.welsalia.common.plugin.ISharePlugin
import com.welsalia.common.plugin.ISharePlugin.SharePlatform
import com.welsalia.common.util.AdOptionUtil
import com.welsalia.common.util.SearchUtil
import com.welsalia.incense.AppTestBase
import com.welsalia.incense.common.SpHelper
import com.welsalia.incense.host.Phone
import com.welsalia.incense.module.main.MainActivity
import com.welsalia.incense.module.main.MainDataProvider
import com.welsalia.incense.module.main.comment.CommentDialogFragment
import com.welsalia.incense.module.share.ShareViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The rules that sharing, the comment dialog and the web pages rest on: the poem by count, the share plugin's
 * platforms and listener, the store answering the comment, SearchUtil's URL. */
class PagesRulesTest : AppTestBase() {

    @Test
    fun sharePagePoemCyclesWithTheCount() {
        val app = RuntimeEnvironment.getApplication()
        val poems = MainDataProvider.getPoemList()
        // The expected indexes fit (count − 1) mod 20: count 2 gives poem 1, count 20 gives poem
        // 19, and count 21 wraps back to poem 0.
        for ((count, poem) in listOf(2 to 1, 20 to 19, 21 to 0)) {
            // The loop only ever adds, so the counts must be listed in ascending order; each pass
            // builds on the count stored by the one before.
            while (SpHelper.getIncenseNumber(app) < count) SpHelper.addIncenseNumber(app)
            // A fresh model is made after each raise, so its values reflect the current count.
            val model = ShareViewModel(app)
            assertEquals("count $count", poems[poem], model.oPoemTxt.value)
            assertEquals(false, model.oIsFirstIncense.value)
        }
    }

    @Test
    fun sharePluginSharesToTheGivenPlatformAndHandsEachStageOnMappedBack() {
        // A bare activity is enough as the share context; no app screen is needed.
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        for (platform in SharePlatform.values()) {
            val heard = ArrayList<String>()
            AhzyLib.shareH5(activity, "https://a.example/p", "t", "d", platform = platform,
                listener = object : ISharePlugin.ShareListener {
                    override fun onStart(platform: SharePlatform) { heard.add("start $platform") }
                    override fun onResult(platform: SharePlatform) { heard.add("result $platform") }
                    override fun onError(platform: SharePlatform, error: Throwable) { heard.add("error $platform") }
                    override fun onCancel(platform: SharePlatform) { heard.add("cancel $platform") }
                })
            // Runs the callbacks posted to the main looper before the listener's record is
            // checked.
            ShadowLooper.idleMainLooper()
            // Expects exactly start then result, in that order; any error, cancel or repeat fails
            // the case.
            assertEquals(listOf("start $platform", "result $platform"), heard)
        }
        // Platform and listener are left to their defaults; the URL check throws before anything
        // is shared.
        val refused = runCatching { AhzyLib.shareH5(activity, "ftp://a.example/p", "t", "d") }.exceptionOrNull()
        assertEquals("url must start with http", refused?.message)
    }

    @Test
    fun commentOpensAStoreThatAnswersAndCloses() {
        val phone = Phone().launch().run(10_000)
        val main = phone.top as MainActivity
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${main.packageName}"))
        // Registers a store activity for the market intent, the opposite of the jobs test, where
        // nothing resolves and a toast appears.
        shadowOf(main.packageManager).addResolveInfoForIntent(market, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "store.example"; name = "store.example.Details" }
        })
        val dialog = CommentDialogFragment()
        dialog.show(main.supportFragmentManager.beginTransaction(), CommentDialogFragment::class.java.name)
        phone.run(300)
        dialog.requireDialog().window!!.decorView.tap("去好评")
        // Read right after the tap, before phone.run lets Phone follow started activities.
        assertEquals(market.data, shadowOf(main).nextStartedActivity.data)
        phone.run(300)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun searchOpensTheOptionUrlWithTheWordsInPlaceOnlyWhenSwitchedOn() {
        val phone = Phone().launch().run(10_000)
        val main = phone.top as MainActivity
        // the backend's option, fetched by the splash
        SearchUtil().gotoSearchWeb(main, "观音")
        phone.run(1000)
        val page = phone.top.window.decorView
        assertEquals("https://www.baidu.com/s?wd=%E8%A7%82%E9%9F%B3", shadowOf(page.find<WebView>()!!).lastLoadedUrl)
        phone.back()

        // Installs one search option, searches, and returns the URL handed to the started page, or
        // null when no activity was started.
        fun search(status: Boolean, url: String?): String? {
            AdOptionUtil.mAdOptionInfo = AdOptionInfo(listOf(AdOptionInfo.AdOption("search_ad_platform", status, url)))
            SearchUtil().gotoSearchWeb(main, "莲花")
            return shadowOf(main).nextStartedActivity?.getStringExtra(IntentConstants.INTENT_URL)
        }
        // Every {searchTxt} is replaced by the percent-encoded word, both occurrences here.
        assertEquals("https://s.example/?q=%E8%8E%B2%E8%8A%B1&r=%E8%8E%B2%E8%8A%B1", search(true, "https://s.example/?q={searchTxt}&r={searchTxt}"))
        // Without a placeholder the URL goes through unchanged.
        assertEquals("https://s.example/home", search(true, "https://s.example/home"))
        // When switched off, the option starts nothing, whatever its URL.
        assertNull(search(false, "https://s.example/?q={searchTxt}"))
        // An empty URL starts nothing even when the option is switched on.
        assertNull(search(true, ""))
        // AdOptionUtil keeps the option in a global field, so it is cleared for the tests that
        // follow.
        AdOptionUtil.mAdOptionInfo = null
    }
}
