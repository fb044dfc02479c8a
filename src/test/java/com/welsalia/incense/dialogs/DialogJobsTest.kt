/*
 * Shared helpers for driving the main screen and its dialogs, then tests for the music, prayer,
 * settings, preference and skin dialogs. The helpers are extensions on View and Phone. `tab` taps
 * a bottom tab, revealing a hidden bar first. `dialog` finds the DialogFragment a tab opened by
 * its class-name tag, and `byText`, `shows` and `edit` search that dialog's views. These tests
 * call `tracks` before launch so the shadow player knows every track URL, and `player` reaches
 * main's private player through reflection. Each test launches, runs 8 s of clock to reach main,
 * then acts through these helpers and reads results from `prefs`.
 */
package com.welsalia.incense.dialogs

import android.content.ClipboardManager
import android.content.Context
import android.media.MediaPlayer
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.common.module.update.UpdateDialog
import com.welsalia.incense.AppTestBase
import com.welsalia.incense.R
import com.welsalia.incense.common.SpHelper
import com.welsalia.incense.host.Phone
import com.welsalia.incense.module.main.MainActivity
import com.welsalia.incense.module.main.MainDataProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** Shared steps: the tabs of the main screen, the dialogs they open, the app's preferences. */
internal fun View.byText(text: String): View =
    ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()

/**
 * True only when this view is shown and at least one matching descendant is shown too; a match
 * that is hidden does not count.
 */
internal fun View.shows(text: String) =
    isShown && ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown }

/**
 * Depth-first search that may return this view itself; null when the tree holds no EditText.
 */
internal fun View.edit(): EditText? =
    this as? EditText ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).edit() } }

/**
 * Throws ClassCastException if any other activity is on top, so callers must be on main.
 */
internal fun Phone.main() = top as MainActivity

/** Taps a tab on main; a hidden tab bar takes one tap to show first. */
internal fun Phone.tab(id: Int): Phone {
    // Waits out a running tab animation, checking every 100 ms, so the visibility flag read next
    // is not taken mid-animation.
    while (main().mViewModel.mTabIsAniming) run(100)
    // A hidden bar takes the first click just to reveal itself; 700 ms lets the reveal finish
    // before the real click.
    if (!main().mViewModel.mTabIsShow) main().findViewById<View>(id).performClick().also { run(700) }
    main().findViewById<View>(id).performClick()
    return run(700)
}

/**
 * Null when no fragment carries the class name as its tag, or when it has no dialog or window yet.
 */
internal fun Phone.dialog(cls: Class<out DialogFragment>): View? =
    (main().supportFragmentManager.findFragmentByTag(cls.name) as DialogFragment?)?.dialog?.window?.decorView

/** Width in dp, so a dialog's layout width can be checked. */
internal fun View.widthDp() = width / resources.displayMetrics.density

/** Drags the top layer of main down by [dp] and lets go. */
internal fun Phone.drag(dp: Int): Phone {
    // Ten moves, 10 ms apart, each adding a tenth of the distance, then the release at the full
    // distance. For example, 190 dp at density 2 gives dy = 380 px, so the moves land at y = 48,
    // 86 … 390 and the finger lifts at 390.
    val v = main().mViewBinding.topLayout
    val dy = dp * v.resources.displayMetrics.density
    val t = SystemClock.uptimeMillis()
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
    for (k in 1..10) v.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10, MotionEvent.ACTION_MOVE, 10f, 10f + dy * k / 10, 0))
    v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 10f, 10f + dy, 0))
    return run(500)
}

/**
 * Reads the default preference file, named after the package with "_preferences", in private mode
 * (0).
 */
internal fun prefs() = RuntimeEnvironment.getApplication().let { it.getSharedPreferences(it.packageName + "_preferences", 0) }

/**
 * Throws if no track has this title.
 */
internal fun musicUrl(title: String) = MainDataProvider.getAllMusicList().first { it.title == title }.url

/** Gives every track a [millis] long recording, so the phone's player can play it. */
internal fun tracks(millis: Int) = MainDataProvider.getAllMusicList().forEach {
    // Each URL gets a duration of [millis] and a preparation delay of 0, so preparing completes at
    // once.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it.url), ShadowMediaPlayer.MediaInfo(millis, 0))
}

/** The player main's music helper drives. */
internal fun MainActivity.player(): ShadowMediaPlayer {
    // The helper is held by a `by lazy` delegate, whose backing field carries the "$delegate"
    // suffix; `value` creates the helper if main has not used it yet.
    val helper = (MainActivity::class.java.getDeclaredField("mLoopMediaPlayerHelper\$delegate")
        .apply { isAccessible = true }.get(this) as Lazy<*>).value!!
    // Wraps the helper's private MediaPlayer in its shadow, so tests can read its state and data
    // source.
    return shadowOf(helper.javaClass.getDeclaredField("mMediaPlayer").apply { isAccessible = true }.get(helper) as MediaPlayer)
}

class DialogJobsTest : AppTestBase() {
    /**
     * These classes are the tags `dialog` looks up, matching the names the fragments are added
     * under.
     */
    private val music = com.welsalia.incense.module.main.music.MusicDialogFragment::class.java
    private val pray = com.welsalia.incense.module.main.pray.PrayDialogFragment::class.java
    private val setting = com.welsalia.incense.module.main.setting.SettingDialogFragment::class.java

    @Test
    fun savedMusicPlaysOnStartAndTheDialogStopsAndPlaysIt() {
        tracks(60_000)
        // 8 s of clock takes the launch through to main.
        val phone = Phone().launch().run(8000)
        val player = phone.main().player()
        // The saved track starts playing without any tap, from the URL of the track titled 静心.
        assertEquals(State.STARTED, player.state)
        assertEquals(DataSource.toDataSource(musicUrl("静心")), player.dataSource)

        val dialog = phone.tab(R.id.music).dialog(music)!!
        val list = dialog.findViewById<RecyclerView>(R.id.musicRecyclerView)
        assertTrue(dialog.widthDp() >= 300 && list.widthDp() >= 260)
        // The rows' titles, taken from the second child of each row, must follow the order of the
        // full music list.
        assertEquals(MainDataProvider.getAllMusicList().map { it.title },
            (0 until list.childCount).map { ((list.getChildAt(it) as ViewGroup).getChildAt(1) as TextView).text.toString() })
        dialog.byText("停止播放").performClick()
        phone.run(300)
        assertEquals(State.IDLE, player.state)
        dialog.byText("播放").performClick()
        phone.run(300)
        assertEquals(State.STARTED, player.state)

        // turned while the dialog shows: the dialog comes back and drives the new screen's player
        phone.rotate().dialog(music)!!.byText("停止播放").performClick()
        phone.run(300)
        assertEquals(State.IDLE, phone.main().player().state)
    }

    @Test
    fun prayerTextWhileBurningIsSavedShownScrollingAndStopped() {
        val phone = Phone().launch().run(8000)
        phone.tab(R.id.pray)
        // Before the incense is lit, the pray tab only shows a toast and opens no dialog.
        assertEquals("请在点燃后编辑", ShadowToast.getTextOfLatestToast())
        assertNull(phone.dialog(pray))

        // Dragging 190 dp lights the incense.
        phone.drag(190)
        // once the incense burns, the tab bar may hide again between two taps
        repeat(3) { if (phone.dialog(pray) == null) phone.tab(R.id.pray) }
        // Eight lines joined by newlines: `trim` drops the last newline, so the text holds seven.
        val text = "愿家人平安\n".repeat(8).trim()
        phone.dialog(pray)!!.apply {
            assertTrue(widthDp() >= 300 && edit()!!.widthDp() >= 260)
            edit()!!.setText(text)
        }
        // turned while the dialog shows: it comes back with the text and starts it on the new screen
        phone.rotate().dialog(pray)!!.byText("开始").performClick()
        phone.run(1000)
        val shown = phone.main().mViewBinding.prayText
        assertEquals(text, prefs().getString("sp_pray_txt", null))
        // Checked with `startsWith`, so the shown text may carry more after the saved one.
        assertTrue(shown.isShown && shown.text.startsWith(text))
        // The multi-line flag and a scroll offset above 0 show that the long text scrolls.
        assertTrue(phone.main().mViewModel.oPrayTxtIsMultipleLine.value!! && shown.scrollY > 0)

        repeat(3) { if (phone.dialog(pray) == null) phone.tab(R.id.pray) }
        phone.dialog(pray)!!.apply {
            assertEquals(text, edit()!!.text.toString())
            byText("清空").performClick()
            phone.run(100)
            assertEquals("", edit()!!.text.toString())
        }.byText("停止").performClick()
        phone.run(300)
        // The default is true, so false here means the switch was stored as off.
        assertFalse(prefs().getBoolean("sp_pray_switch", true))
        assertFalse(shown.isShown)
    }

    @Test
    fun settingsDialogLogsInThenOpensVipAndItsPagesAndChecksForUpdates() {
        val phone = Phone().launch().run(8000)
        val main = phone.main()
        // Reuses the open settings dialog or opens it through the tab, since a page opened from a
        // row may close the dialog.
        fun row(text: String) = (phone.dialog(setting) ?: phone.tab(R.id.setting).dialog(setting)!!).byText(text)

        (row("登录后解锁更多功能").parent.parent as View).performClick()
        // After 3 s the same main instance is on top again, not a new one.
        phone.run(1000).top.findViewById<View>(R.id.btn_wechat_login).performClick()
        phone.run(3000)
        assertEquals(main, phone.top)
        (row("终身版无限使用").parent.parent as View).performClick()
        // The host activity names the fragment it shows in the "fragment_host_class" extra.
        assertEquals("com.welsalia.incense.module.vip.VipFragment", phone.run(1000).top.intent.getStringExtra("fragment_host_class"))
        phone.back()

        // Each label maps to the end of the fragment class it must open; the web pages must also
        // get the label as their "title" extra.
        for ((label, page) in listOf(
            "个性化设置" to "setting.preference.PreferenceFragment", "意见反馈" to "feedback.FeedbackFragment",
            "用户协议" to "web.WebPageFragment", "隐私政策" to "web.WebPageFragment"
        )) {
            row(label).performClick()
            val intent = phone.run(1000).top.intent
            assertTrue(label, intent.getStringExtra("fragment_host_class")!!.endsWith(page))
            if (page.startsWith("web")) assertEquals(label, intent.getStringExtra("title"))
            phone.back()
        }
        row("联系我们").performClick()
        // Waits up to 30 × 200 ms = 6 s for the new-version mark; the loop just ends if the mark
        // never shows.
        for (i in 1..30) if (!row("检查更新").rootView.shows("有新版本")) phone.run(200)
        // The contact row puts the contact text on the clipboard.
        val clip = (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("support@mail.example", clip.getItemAt(0).text.toString())

        (row("检查更新").parent as View).performClick()
        phone.run(1500)
        // On failure, the message carries the latest toast and the dialogs shown.
        assertTrue(ShadowToast.getTextOfLatestToast() + ShadowDialog.getShownDialogs(), ShadowDialog.getLatestDialog().let { it is UpdateDialog && it.isShowing })
    }

    @Test
    fun preferencesReachMainAndAFontChangeRestartsMain() {
        val phone = Phone().launch().run(8000)
        val main = phone.main()
        phone.tab(R.id.setting).dialog(setting)!!.byText("个性化设置").performClick()
        val page = phone.run(1000).top.window.decorView
        // The toggle is the second child of the label's parent; 300 ms lets the change reach main.
        fun switch(label: String) = (page.byText(label).parent as ViewGroup).getChildAt(1).performClick().also { phone.run(300) }

        page.byText("三炷").performClick()
        page.byText("低").performClick()
        switch("点击屏幕加速燃烧")
        // Choosing three sticks and the low height gives count 3, a shown left stick and height
        // value 1.
        assertEquals(3, main.mViewModel.oIncenseCount.value)
        assertTrue(main.mViewBinding.leftIncenseView.isShown)
        assertEquals(1, main.mViewModel.oIncenseHeight.value)
        assertTrue(prefs().getBoolean("sp_incense_click_speed_up", false))

        // Switching the font and leaving the page must restart main as a new instance whose theme
        // sets no fontFamily.
        switch("字体（简体 / 繁体）")
        phone.top.onBackPressed()
        val restarted = phone.run(2000).top
        assertTrue(restarted is MainActivity && restarted !== main)
        assertNull(restarted.theme.obtainStyledAttributes(intArrayOf(android.R.attr.fontFamily)).getString(0))
    }

    @Test
    fun skinChoiceIsSavedAndSentToMainAndVipSkinsAreLocked() {
        val app = RuntimeEnvironment.getApplication()
        // Skin indexes are seeded before launch, so main starts with a background.
        SpHelper.setIncenseSkinIndex(app, 2)
        SpHelper.setIncenseBgSkinIndex(app, 3)
        val phone = Phone().launch().run(8000)
        val main = phone.main()
        assertTrue(main.mViewBinding.root.background != null)

        // The skin tab opens its own activity, read from `top`, not a dialog.
        val skins = phone.tab(R.id.skin).top
        val sticks = skins.findViewById<RecyclerView>(R.id.incenseRecyclerView)
        val backgrounds = skins.findViewById<RecyclerView>(R.id.bgRecyclerView)
        assertTrue(sticks.getChildAt(2).shows("使用中"))
        // Stick 1 is locked: tapping it opens the VIP page and leaves the saved index at 2.
        sticks.getChildAt(1).performClick()
        assertTrue(phone.run(1000).top.intent.getStringExtra("fragment_host_class")!!.endsWith("VipFragment"))
        phone.back()
        assertEquals(2, SpHelper.getIncenseSkinIndex(app))

        sticks.getChildAt(0).performClick()
        backgrounds.getChildAt(0).performClick()
        phone.run(300)
        assertEquals(0, SpHelper.getIncenseSkinIndex(app))
        assertEquals(0, SpHelper.getIncenseBgSkinIndex(app))
        // Stick skin 0 starts with opaque black, and background 0 sets no background at all.
        assertEquals(0xff000000.toInt(), main.mViewModel.oIncenseSkin.value!!.startColor)
        assertNull(main.mViewBinding.root.background)
        assertTrue(sticks.getChildAt(0).shows("使用中") && !sticks.getChildAt(2).shows("使用中"))
    }
}
