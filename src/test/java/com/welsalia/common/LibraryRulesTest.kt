/*
 * Robolectric tests of the shared library's rules, each driving one feature through its real code:
 * the update dialog, goods filtering, Alipay ordering, splash ads, the header interceptor and the
 * simple HTTP helper. Backend answers come either from a dynamic proxy of MainApi swapped into
 * Koin or from the local server that AppTestBase starts. State the library keeps between calls is
 * set directly before each step.
 */
package com.welsalia.common

import android.app.Activity
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.FrameLayout
import com.anythink.core.api.ATAdInfo
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.welsalia.common.common.AhzySpHelper
import com.welsalia.common.data.bean.AlipayOrderResp
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.UpdateInfo
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.update.UpdateDialog
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.net.AhzyHeaderParamsInterceptor
import com.welsalia.common.net.MainApi
import com.welsalia.common.net.SimpleRequestApi
import com.welsalia.common.util.SimpleHttpUtil
import com.welsalia.incense.AppTestBase
import com.welsalia.incense.R
import com.welsalia.topon.module.common.PageState
import com.welsalia.topon.module.common.PageStateProvider
import com.welsalia.topon.module.splash.SimpleATSplashAdListener
import com.welsalia.topon.module.splash.SplashAdHelper
import java.lang.reflect.Proxy
import java.time.Duration
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The rules the library's jobs rest on. */
class LibraryRulesTest : AppTestBase() {
    private val app get() = RuntimeEnvironment.getApplication() as AhzyApplication

    /** Replaces the backend with answers by method name. */
    private fun backend(vararg answers: Pair<String, (Array<Any?>) -> Any?>) {
        val map = answers.toMap()
        // Each MainApi call is looked up by its method name. A method with no answer fails with
        // NoSuchElementException from getValue, so each test must name every call it triggers.
        val api = Proxy.newProxyInstance(MainApi::class.java.classLoader, arrayOf(MainApi::class.java)) { _, m, args ->
            map.getValue(m.name)(args)
        } as MainApi
        // override = true lets this single replace the MainApi already registered, so code that
        // gets MainApi from Koin afterwards receives the proxy.
        loadKoinModules(module(override = true) { single { api } })
    }

    private fun updateDialog(info: UpdateInfo, always: Boolean = false): UpdateDialog? {
        // The record is put where the check reads it, since checkAppUpdateDialog takes no
        // UpdateInfo.
        AhzyLib.mUpdateInfo = info
        // Reset so that getLatestDialog returns only a dialog shown by this call; the flag the
        // helper returns must agree with whether a dialog appeared.
        ShadowDialog.reset()
        val activity = Robolectric.buildActivity(WeChatLoginActivity::class.java).setup().get()
        val shown = checkAppUpdateDialog(app, always, activity)
        val dialog = ShadowDialog.getLatestDialog() as UpdateDialog?
        assertEquals(shown, dialog != null)
        return dialog
    }

    /**
     * A forced dialog hides its close button, so a close button that is gone is the test for
     * forced.
     */
    private val UpdateDialog.isForced get() = findViewById<View>(R.id.btn_update_close)!!.visibility == View.GONE

    @Test
    fun updateDialogRules() {
        // With the first argument 1, no dialog shows even when force and recommend are set; each
        // later case uses 2.
        assertNull(updateDialog(UpdateInfo(1, forceStatus = true, recommendStatus = true, remindCount = 9)))
        assertTrue(updateDialog(UpdateInfo(2, forceStatus = true, lowerLimit = 1, upperLimit = 1))!!.isForced)
        assertNull(updateDialog(UpdateInfo(2, forceStatus = true, lowerLimit = 2)))  // outside the forced range
        assertFalse(updateDialog(UpdateInfo(2), always = true)!!.isForced)          // from settings

        // recommended: remindCount times, then not again within a day
        val recommend = UpdateInfo(2, forceStatus = true, upperLimit = 0, recommendStatus = true, remindCount = 2)
        assertFalse(updateDialog(recommend)!!.isForced)
        assertFalse(updateDialog(recommend)!!.isForced)
        assertNull(updateDialog(recommend))
        // Moving the stored last-shown time back 25 hours, past one day, lets the recommendation
        // show again.
        AhzySpHelper.getSp(app).edit().putLong("sp_update_dialog_tip_last_time", System.currentTimeMillis() - 25 * 3600_000L).commit()
        assertFalse(updateDialog(recommend)!!.isForced)
    }

    @Test
    fun goodsAreFilteredByDisplaySwitchAndOrderedBySortWithoutSortLast() {
        val goods = listOf(
            GoodInfo(1, realPrice = 1.0, displaySwitch = true),
            GoodInfo(2, realPrice = 1.0, displaySwitch = true, sort = 5),
            GoodInfo(3, realPrice = 1.0, displaySwitch = null, sort = 0),
            GoodInfo(4, realPrice = 1.0, displaySwitch = false, sort = 1),
            GoodInfo(5, realPrice = 1.0, displaySwitch = true, sort = 2),
        )
        // The token and token-free calls get the list in opposite orders, so equal results show
        // that the order comes from sort and not from the backend.
        backend("getGoodList" to { _ -> goods }, "getGoodListWithOutToken" to { _ -> goods.reversed() })
        // Goods 3 (displaySwitch null) and 4 (false) are dropped; 5 with sort 2 comes before 2
        // with sort 5, and 1, which has no sort, comes last.
        assertEquals(listOf(5L, 2L, 1L), runBlocking { AhzyLib.getGoodList("g") }.map { it.id })
        assertEquals(listOf(5L, 2L, 1L), runBlocking { AhzyLib.getGoodListWithOutToken("g") }.map { it.id })
    }

    @Test
    fun aliPayFindsTheOrderNumberInTheEncodedOrder() {
        // Read by the backend lambda at call time, so each pay call sees the body set just before
        // it.
        var body = ""
        backend("alipayOrder" to { _ -> AlipayOrderResp(body) })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        fun pay(): String? {
            var message: String? = "no answer"
            runBlocking { aliPayCoroutine(app, 101, User(7), 18.0, { _, msg -> message = msg }, activity) }
            return message
        }
        // When biz_content has no out_trade_no, the pay call ends with that message.
        body = "biz_content=%7B%22total_amount%22%3A%2218.00%22%7D&sign=x"
        assertEquals("out_trade_no not find", pay())
        body = "biz_content=%7B%22out_trade_no%22%3A%22202612170001%22%2C%22total_amount%22%3A%2218.00%22%7D&sign=x"
        assertEquals("用户中途取消", pay())  // the order reached the Alipay plugin, which answers unpaid
    }

    @Test
    fun splashAdShowsOnlyInTheForegroundAndAPreloadIsKeptForTheNextShow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        var state = PageState.FOREGROUND
        val events = ArrayList<String>()
        // The provider lambda reads the local state on each call, so flipping state changes what
        // the helper sees partway through the test.
        val helper = SplashAdHelper(activity, PageStateProvider { state }, "", "placement", listener = object : SimpleATSplashAdListener {
            override fun onAdLoaded(isTimeout: Boolean) { events += "loaded" }
            override fun onAdShow(entity: ATAdInfo?) { events += "show" }
            override fun onAdDismiss(entity: ATAdInfo?, splashAdExtraInfo: ATSplashAdExtraInfo?) { events += "dismiss" }
        })
        fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

        helper.show(container, needLoadNext = true)
        idle(1000)  // loaded and shown, then the preload is loaded but not shown
        assertEquals(listOf("show", "loaded", "loaded"), events)
        // The last block shows that a shown ad is over within 4000 ms of idling, so this wait lets
        // it end before the next show.
        idle(3000)
        events.clear()
        helper.show(container)  // the preloaded ad shows at once
        assertEquals(listOf("show"), events)
        idle(4000)

        events.clear()
        // A show started in the background reports only dismiss and leaves the container with no
        // children.
        state = PageState.BACKGROUND
        helper.show(container)
        idle(1000)
        assertEquals(listOf("dismiss"), events)
        assertEquals(0, container.childCount)

        // the ad loaded in the background shows at once; the page then goes to the background (an ad click)
        // while its preload loads: no dismiss until the ad is over
        events.clear()
        state = PageState.FOREGROUND
        helper.show(container, needLoadNext = true)
        state = PageState.BACKGROUND
        idle(1000)
        assertEquals(listOf("show"), events)
        idle(3000)
        assertEquals(listOf("show", "dismiss"), events)
    }

    @Test
    fun headerInterceptorAddsSetHeadersAndTheSignedTimeStamp() {
        // A null header value is dropped rather than sent, as the check on gone shows.
        val headers = mutableMapOf<String, Any?>("Authorization" to "tk1", "gone" to null)
        var sent: Request? = null
        // The second interceptor records the request after the header interceptor has run and
        // answers 200 itself, so no network is used.
        val client = OkHttpClient.Builder().addInterceptor(AhzyHeaderParamsInterceptor(headers)).addInterceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK").body("".toResponseBody()).build()
        }.build()
        client.newCall(Request.Builder().url("http://localhost/x").build()).execute().close()

        val request = sent!!
        assertEquals("tk1", request.header("Authorization"))
        assertNull(request.header("gone"))
        val timeStamp = request.header("timeStamp")!!
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // CBC needs a 16-byte IV, built here from timeStamp plus aes, so the timestamp must be 13
        // characters long for this to work.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec("0000000000000000".toByteArray(), "AES"), IvParameterSpec((timeStamp + "aes").toByteArray()))
        // The content header decrypts to the timestamp followed by the fixed secret text, so each
        // request's content matches its own timeStamp.
        assertEquals(timeStamp + "YOUR_API_SECRET", String(cipher.doFinal(Base64.decode(request.header("content"), Base64.NO_WRAP))))
    }

    @Test
    fun simpleHttpFailsOnAnErrorAnswerAndParsesTypedAnswers() {
        val base = System.getProperty("ahzy.api.base.url")
        // A path the server does not serve comes back as a failed Result, not as a thrown
        // exception.
        assertTrue(runBlocking { SimpleHttpUtil.get("${base}no-such").request<String>() }.isFailure)
        // The echo route returns what it got: the param arrives in the body field as k to v, and
        // the relative path reaches the same server.
        val echo = runBlocking { SimpleHttpUtil.postBody("echo").addParam("k", "v").addHeader("X-A", "1").request<Map<*, *>>() }
        assertEquals(mapOf("k" to "v"), echo.getOrThrow()["body"])

        // the plain calls, with only a url, send empty maps
        val api = org.koin.java.KoinJavaComponent.get<SimpleRequestApi>(SimpleRequestApi::class.java)
        // Both calls given only a url still answer 200, one by a relative path and one by a full
        // url.
        assertEquals(200, runBlocking { api.postFormData("echo") }.code())
        assertEquals(200, runBlocking { api.get("${base}echo") }.code())
    }
}
