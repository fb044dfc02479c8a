/*
 * Drives the app's library features end to end on a simulated device, starting each test from a
 * launch or a direct library call. It then waits until the expected screen, toast or stored value
 * appears. The helpers share one lazily built Phone. `until` is the only wait: it steps the
 * phone's clock 100 ms at a time and fails after 30 s of wall time, putting the current screen in
 * the message. `phoneCodeLogin` chains the suspending send-code call with the callback-based login
 * and blocks through `until`. `tap` finds views by their visible text on the top activity.
 */
package com.welsalia.incense

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.common.AhzyLib
import com.welsalia.common.common.AhzySpHelper
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.update.UpdateDialog
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.net.NetConfig
import com.welsalia.common.plugin.ISharePlugin
import com.welsalia.common.plugin.IStoreAdvertisingPlugin
import com.welsalia.common.util.SimpleHttpUtil
import com.welsalia.incense.host.Phone
import com.welsalia.incense.module.main.MainActivity
import com.welsalia.incense.module.splash.SplashActivity
import com.welsalia.incense.module.vip.VipFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** The library's jobs, from their starts in the real App: cold start with a stored user, hot launch, VIP purchase,
 * login, app update and the calls for callers. */
class LibraryJobsTest : AppTestBase() {
    /**
     * A getter, so each use reads the application of the current Robolectric environment instead
     * of holding one from construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Built on first use; inside `phoneCodeLogin` the String parameter `phone` shadows this field,
     * so there `phone` is the number, while `until` still uses this device.
     */
    private val phone by lazy { Phone() }

    /** Phone-code login (the second way to log in), as the app's callers use it; returns the stored user. */
    private fun phoneCodeLogin(phone: String, code: String? = null): Triple<Boolean, User?, String?> {
        // `runBlocking` because the send call suspends; the uuid it returns is handed, together
        // with the code, to the login call below.
        val uuid = runBlocking { AhzyLib.sendLoginPhoneCode(phone) }
        var result: Triple<Boolean, User?, String?>? = null
        // With no code given, the code the test server last recorded for this number is used, and
        // `!!` fails the test at once if it recorded none; the callback only stores the answer and
        // waits for nothing.
        AhzyLib.phoneCodeLogin(phone, uuid, code ?: server.lastSmsCode(phone)!!) { ok, user, msg -> result = Triple(ok, user, msg) }
        // The answer comes through the callback, so the clock has to be stepped until `result` is
        // set; a missing answer ends in the 30 s assertion inside `until`.
        until("login answer") { result != null }
        return result!!
    }

    /**
     * Clicks the first view showing [text]. If that view has no click listener but its parent has
     * one, as with a label inside a clickable row, the parent is clicked instead. The 300 ms of
     * clock afterwards lets the click's effects appear before the caller checks them.
     */
    private fun tap(text: String) {
        val found = ArrayList<View>()
        phone.top.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // An empty match fails here with the text and a dump of the current screen, instead of an
        // index error on `found[0]`.
        assertTrue("$text on ${phone.screen()}", found.isNotEmpty())
        (found[0].parent as? View)?.takeIf { it.hasOnClickListeners() && !found[0].hasOnClickListeners() }?.performClick()
            ?: found[0].performClick()
        phone.run(300)
    }

    /** Lets the clock run until [done]; network calls get up to 30 s of real time. */
    private fun until(what: String, done: () -> Boolean) {
        // The deadline uses wall time, not the phone's clock, because `phone.run` only advances
        // simulated time while network answers take real time.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            // `screen()` sits inside `runCatching`, so a failure while reading the screen still
            // lets the timeout message through.
            assertTrue("$what; ${runCatching { phone.screen() }.getOrNull()}", System.currentTimeMillis() < end)
            // Each turn advances the device by 100 ms; `done` is checked before the first step, so
            // an already true condition costs no time.
            phone.run(100)
        }
    }

    /**
     * Returns the phone only once MainActivity is on top, so callers can treat `phone.top` as
     * main.
     */
    private fun launchToMain() = phone.launch().also { until("main") { phone.top is MainActivity } }

    @Test
    fun storedUserIsRenewedBeforeMain() {
        // A phone-code login before launch leaves a stored user; after the launch reaches main,
        // the stored token must equal the one from that login.
        val user = phoneCodeLogin("13800138001").second!!
        launchToMain()
        assertEquals(user.token, AhzyLib.getUserInfo(app)!!.token)
    }

    @Test
    fun staleSessionOpensLoginAndWeChatLoginOpensMain() {
        // Seeds an expired token both in the stored user and in the shared Authorization header;
        // the launch must then end on the login page with the stored user cleared.
        AhzySpHelper.setUser(app, User(1, token = "expired"))
        NetConfig.COMMON_HEADERS["Authorization"] = "expired"
        phone.launch()
        until("login page") { phone.top is WeChatLoginActivity }
        assertNull(AhzyLib.getUserInfo(app))

        tap("微信登录")  // WeChat login: WeChat plugin, OAuth at the stand-in, backend login
        until("main") { phone.top is MainActivity }
        val user = AhzyLib.getUserInfo(app)!!
        // After the WeChat login, the shared header carries exactly the new user's token, and a
        // fresh query to the server returns the same packetId as the stored user.
        assertEquals(user.token, NetConfig.COMMON_HEADERS["Authorization"])
        assertEquals(user.packetId, runBlocking { AhzyLib.queryUserInfo(app) }.packetId)
    }

    @Test
    fun leavingTheLoginSaysLoginFailed() {
        AhzySpHelper.setUser(app, User(1, token = "expired"))
        phone.launch()
        until("login page") { phone.top is WeChatLoginActivity }
        // Leaving the login page by back; the 500 ms lets the failure toast be posted before it is
        // read.
        phone.top.onBackPressed()
        phone.run(500)
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backFromBackgroundShowsTheSplashThenMain() {
        launchToMain()
        // Sending the app home and reopening it must put SplashActivity on top as a hot launch,
        // show a splash ad and then reach main.
        phone.home().reopen()
        assertTrue((phone.top as SplashActivity).isHotLaunch())
        until("splash ad") { phone.screen().any { it.contains("广告") } }
        until("main") { phone.top is MainActivity }
    }

    @Test
    fun vipPurchaseLogsInAndFailsUnpaidOnBothChannels() {
        launchToMain()
        VipFragment.start(phone.top)
        // Waits until the lifetime item and its price are listed; the Alipay option is then
        // checked as shown too.
        until("goods") { phone.screen().toString().let { it.contains("终身会员") && it.contains("¥18.0") } }
        assertTrue(phone.screen().toString().contains("支付宝支付"))

        // Buying while logged out opens the login page first; after the WeChat login the purchase
        // goes on with WeChat pay, fails unpaid with the failure toast, and leaves the VIP page on
        // top.
        tap("立即开通")
        assertTrue(phone.top is WeChatLoginActivity)
        tap("微信登录")  // the purchase resumes after the login, on WeChat pay
        until("wechat pay answer") { ShadowToast.getTextOfLatestToast() == "购买失败，请稍后再试" }
        assertTrue(phone.top is FragmentHostActivity)

        // Clears the toast from the WeChat attempt; otherwise the Alipay wait below would match
        // that earlier toast at once.
        ShadowToast.reset()
        tap("支付宝支付")
        tap("立即开通")
        until("alipay answer") { ShadowToast.getTextOfLatestToast() == "购买失败，请稍后再试" }
    }

    @Test
    fun phoneCodeLoginStoresTheUserAndAWrongCodeFails() {
        val (ok, user, _) = phoneCodeLogin("13800138002")
        assertTrue(ok)
        assertEquals(user, AhzyLib.getUserInfo(app))
        assertEquals(user!!.packetId, runBlocking { AhzyLib.queryUserInfo(app) }.packetId)
        // A wrong code for a new number must fail, and the `first` flag of the triple carries
        // that.
        assertFalse(phoneCodeLogin("13800138003", "000000").first)
    }

    @Test
    fun updateDialogOnMainStart() {
        // the check from settings is in DialogJobsTest's settings test
        launchToMain()
        // The update dialog appears on its own after main starts; its close button must be visible
        // and its text must name the update content.
        until("update dialog") { ShadowDialog.getLatestDialog() is UpdateDialog }
        val dialog = ShadowDialog.getLatestDialog() as UpdateDialog
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.btn_update_close)!!.visibility)
        assertTrue(dialog.findViewById<TextView>(R.id.tv_update_content)!!.text.contains("优化烟雾效果"))
        dialog.findViewById<View>(R.id.btn_update_close)!!.performClick()
    }

    @Test
    fun libraryCallsForCallers() {
        launchToMain()
        val main = phone.top

        // interactive ad float image (into the content view) and banner, each opening its page
        AhzyLib.initInteractiveAdFloatImage(main)
        // The float image is found by its tag anywhere under the activity's decor view.
        val float = main.window.decorView.findViewWithTag<ImageView>("interactiveAdFloatImage")
        assertNotNull(float)
        // The banner is set up twice on the same container; one child afterwards shows that the
        // second call adds nothing.
        val banner = FrameLayout(main).also { AhzyLib.initInteractiveAdBanner(it); AhzyLib.initInteractiveAdBanner(it) }
        assertEquals(1, banner.childCount)
        // Clicking the banner's child opens a FragmentHostActivity; `back` returns to main for the
        // steps below.
        banner.getChildAt(0).performClick()
        phone.run(500)
        assertTrue(phone.top is FragmentHostActivity)
        phone.back()

        // goods with and without a token, logout
        val groupId = "1613181975168868354"
        // The token-free goods call works while logged out, the token call throws until a login,
        // and both then return the same two ids.
        assertEquals(listOf(101L, 102L), runBlocking { AhzyLib.getGoodListWithOutToken(groupId) }.map { it.id })
        assertTrue(runCatching { runBlocking { AhzyLib.getGoodList(groupId) } }.isFailure)
        phoneCodeLogin("13800138004")
        assertEquals(listOf(101L, 102L), runBlocking { AhzyLib.getGoodList(groupId) }.map { it.id })
        // Logout must clear both the stored user and the shared Authorization header.
        runBlocking { AhzyLib.logout() }
        assertNull(AhzyLib.getUserInfo(app))
        assertNull(NetConfig.COMMON_HEADERS["Authorization"])

        // share image / music / video through the registered share plugin
        val shared = ArrayList<ISharePlugin.SharePlatform>()
        // Only `onResult` records anything, so `shared` lists the platforms that reported success,
        // in the order of their answers.
        val listener = object : ISharePlugin.ShareListener {
            override fun onStart(platform: ISharePlugin.SharePlatform) {}
            override fun onResult(platform: ISharePlugin.SharePlatform) { shared += platform }
            override fun onError(platform: ISharePlugin.SharePlatform, error: Throwable) {}
            override fun onCancel(platform: ISharePlugin.SharePlatform) {}
        }
        AhzyLib.shareImage(main, "http://localhost/img/a.png", "香", platform = ISharePlugin.SharePlatform.Qq, listener = listener)
        AhzyLib.shareMusic(main, "http://localhost/m.mp3", "http://localhost/page/m", "曲", "desc", listener = listener)
        AhzyLib.shareVideo(main, "http://localhost/v.mp4", "片", "desc", platform = ISharePlugin.SharePlatform.WeChatCircle, listener = listener)
        phone.run(500)
        // Three share calls must give three results, the first being the Qq image share.
        assertEquals(3, shared.size)
        assertEquals(ISharePlugin.SharePlatform.Qq, shared[0])

        // store-advertising uploads: the caller hands in the plugin, after the privacy agreement
        val uploads = ArrayList<String>()
        val plugin = object : IStoreAdvertisingPlugin {
            override fun init(application: android.app.Application, url: String) {}
            override suspend fun vivoStoreAdvertisingUserActionUpload(cvType: String) { uploads += "vivo $cvType" }
            override suspend fun oppoStoreAdvertisingUserActionUpload(cvType: String) { uploads += "oppo $cvType" }
        }
        // Registering the plugin before the privacy agreement is stored throws; it is registered
        // only after `setAgreement`.
        assertTrue(runCatching { AhzyLib.registerStoreAdvertisingPlugin(plugin) }.isFailure)
        AhzySpHelper.setAgreement(app)
        AhzyLib.registerStoreAdvertisingPlugin(plugin)
        runBlocking { AhzyLib.storeAdvertisingUserActiveUpload() }  // channel "test" is no brand channel
        val brand = android.os.Build.BRAND
        // `Build.BRAND` is overwritten through reflection and restored in `finally`, so later
        // tests see the real value even if an upload throws.
        ReflectionHelpers.setStaticField(android.os.Build::class.java, "BRAND", "vivo")
        try {
            // The app's channel meta-data is set to vivo as well, so the channel and the brand
            // both read vivo for the two uploads below.
            shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData.putString("UMENG_CHANNEL", "vivo")
            runBlocking { AhzyLib.storeAdvertisingUserActiveUpload(); AhzyLib.storeAdvertisingUserActionUpload("REGISTER") }
        } finally {
            ReflectionHelpers.setStaticField(android.os.Build::class.java, "BRAND", brand)
        }
        // Only the two uploads made with the vivo channel and brand appear, so the first
        // activation call added nothing; "ACTIVATION" is the type the active upload passes.
        assertEquals(listOf("vivo ACTIVATION", "vivo REGISTER"), uploads)

        // SimpleHttpUtil get / form post against the stand-in's echo
        val url = "${System.getProperty("ahzy.api.base.url")}echo"
        val get = runBlocking { SimpleHttpUtil.get(url).addParam("q", 1).request<Map<*, *>>() }.getOrThrow()
        // The Int parameter comes back as the string "1" in the echoed query.
        assertEquals(mapOf("q" to "1"), get["query"])
        // `postFormData` gets only the path "echo", while `get` above gets the full URL.
        val form = runBlocking { SimpleHttpUtil.postFormData("echo").addParam("a", "b").request<Map<*, *>>() }.getOrThrow()
        assertEquals(mapOf("a" to "b"), form["body"])
    }
}
