package com.welsalia.incense.pages

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.qmuiteam.qmui.qqface.QMUIQQFaceView
import com.welsalia.common.module.feedback.FeedbackFragment
import com.welsalia.incense.AppTestBase
import com.welsalia.incense.common.SpHelper
import com.welsalia.incense.host.Phone
import com.welsalia.incense.module.base.MYBaseDialogFragment
import com.welsalia.incense.module.main.MainActivity
import com.welsalia.incense.module.main.comment.CommentDialogFragment
import com.welsalia.incense.module.main.setting.SettingDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** The first view under this one (itself included) that is a [T] and matches [test]. */
internal inline fun <reified T : View> View.find(crossinline test: (T) -> Boolean = { true }): T? =
    findView { it is T && test(it) } as T?

internal fun View.findView(test: (View) -> Boolean): View? {
    if (test(this)) return this
    // The search is pre-order and depth first: the view itself is tested before its children,
    // children go in index order, and the first hit anywhere below ends the walk. A leaf that
    // fails the test gives null.
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findView(test)?.let { return it }
    return null
}

/**
 * Matches the whole text exactly, not a part of it. With no such TextView the !! throws, so a
 * missing button fails the test here.
 */
internal fun View.tap(text: String) = find<TextView> { it.text.toString() == text }!!.performClick()

/** From their starts: share after a burn, the comment dialog, the feedback page, a web page. */
class PagesJobsTest : AppTestBase() {

    // Ten seconds lets the launch screens finish. The cast fails if anything other than
    // MainActivity is on top by then.
    private fun main(): Pair<Phone, MainActivity> = Phone().launch().run(10_000).let { it to it.top as MainActivity }

    @Test
    fun nextStepAfterFirstBurnOpensSharePageThatSharesTheWishThroughThePlugin() {
        // Counted once before launch, so the app starts with a burn already stored.
        SpHelper.addIncenseNumber(RuntimeEnvironment.getApplication())
        val (phone, main) = main()
        main.window.decorView.tap("下一步")
        phone.run(1000)
        val page = phone.top.window.decorView
        val screen = phone.screen()
        // The message is the whole screen dump, so a failure shows what was there instead.
        assertTrue(screen.toString(), screen.any { it.endsWith("第一柱香") } && screen.any { "问刘十九" in it })
        page.find<EditText>()!!.setText("家人平安")
        phone.run(300)
        assertTrue(phone.screen().any { it.endsWith("4/20") })

        page.tap("分享")
        phone.run(500)
        // single() fails unless exactly one line was logged under this tag, so a missing or a
        // second share call fails the test.
        val shared = ShadowLog.getLogsForTag("UMShare").single().msg
        // The t parameter carries the wish typed above, percent-encoded; the other parameters
        // appear as they are.
        assertTrue(shared, "url=http://share.example:36667/share/dyzx.html?n=一&p=0&t=%E5%AE%B6%E4%BA%BA%E5%B9%B3%E5%AE%89," in shared)
        assertTrue(shared, "title=手机电子烧香" in shared && "failed" !in shared)

        page.tap("跳过")
        phone.run(500)
        assertTrue(phone.top is MainActivity)
    }

    @Test
    fun commentDialogFindsNoStoreStaysOpenThenClosesOrLeadsToFeedback() {
        val (phone, main) = main()
        val fm = main.supportFragmentManager
        // Tagged with the class name so that findFragmentByTag below gets this instance back.
        CommentDialogFragment().show(fm.beginTransaction(), CommentDialogFragment::class.java.name)
        phone.run(300)
        var dialog = fm.findFragmentByTag(CommentDialogFragment::class.java.name) as CommentDialogFragment
        // Nothing resolves the store intent here, so the dialog answers with a toast and stays
        // open.
        dialog.requireDialog().window!!.decorView.tap("去好评")
        phone.run(300)
        assertEquals("未找到对应的应用商店", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.requireDialog().isShowing)
        // The close button has no text, so it is found by its content description.
        dialog.requireDialog().window!!.decorView.find<View> { it.contentDescription == "关闭" }!!.performClick()
        phone.run(300)
        assertFalse(dialog.isAdded)

        CommentDialogFragment().show(fm.beginTransaction(), CommentDialogFragment::class.java.name)
        phone.run(300)
        dialog = fm.findFragmentByTag(CommentDialogFragment::class.java.name) as CommentDialogFragment
        dialog.requireDialog().window!!.decorView.tap("意见反馈")
        phone.run(500)
        assertFalse(dialog.isAdded)
        // Screen lines read class, id, then text; the feedback page is recognised by its input
        // field's id.
        assertTrue(phone.screen().toString(), phone.screen().any { it.startsWith("AppCompatEditText et_feedback_content") })
    }

    @Test
    fun feedbackPageSendsTheTextToTheBackendAndCloses() {
        val (phone, main) = main()
        FeedbackFragment.start(main)
        phone.run(500)
        val page = phone.top.window.decorView
        // Submitting with nothing typed only shows a toast; nothing is sent.
        page.tap("提交")
        phone.run(300)
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        // Padded with spaces so the test can check that the content reaches the backend trimmed,
        // as asserted below.
        page.find<EditText> { it.hint == "请输入您的意见或建议" }!!.setText(" 烟太淡了 ")
        page.find<EditText> { it.hint == "联系方式（选填）" }!!.setText("13800000000")
        page.tap("提交")
        phone.run(2000)
        val sent = server.lastFeedback()!!
        assertEquals("烟太淡了" to "13800000000", sent.content to sent.contact)
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast())
        assertTrue(phone.top is MainActivity)
    }

    @Test
    fun userAgreementFromSettingsOpensTheBackendPageUnderItsTitle() {
        val (phone, main) = main()
        MYBaseDialogFragment.show(main.supportFragmentManager, SettingDialogFragment::class.java,
            Bundle().also { it.putBoolean("intent_incense_burning", false) })
        phone.run(500)
        val dialog = main.supportFragmentManager.findFragmentByTag(SettingDialogFragment::class.java.name) as SettingDialogFragment
        dialog.requireDialog().window!!.decorView.tap("用户协议")
        phone.run(1000)
        val page = phone.top.window.decorView
        assertEquals("用户协议", page.find<QMUIQQFaceView>()!!.text.toString())
        // The URL is fetched over real HTTP, so the page must be served with status 200 and
        // contain the marker text.
        val url = shadowOf(page.find<WebView>()!!).lastLoadedUrl
        val connection = URL(url).openConnection() as HttpURLConnection
        assertEquals(url, 200, connection.responseCode)
        assertTrue(connection.inputStream.reader().readText().contains("user-agreement"))
    }
}
