/*
 * Drives the main screen through raw touch events sent to the activity, as a user would. `launch`
 * writes the given preferences before building the Phone, so they are in place when main starts.
 * `drag` and `tap` turn dp and view positions into window coordinates, dispatch MotionEvents and
 * run the clock. Private IncenseView fields are read through reflection to see whether a stick
 * burns and for how long. `idle` advances the main looper by whole seconds, then lets the phone
 * run.
 */
package com.welsalia.incense.module.main

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.welsalia.base.ktx.spPutCommit
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.incense.AppTestBase
import com.welsalia.incense.common.SpHelper
import com.welsalia.incense.host.Phone
import com.welsalia.incense.module.main.comment.CommentDialogFragment
import com.welsalia.incense.module.main.music.MusicDialogFragment
import com.welsalia.incense.module.main.viptips.VipTipsDialogFragment
import com.welsalia.incense.module.vip.VipFragment
import com.welsalia.incense.widget.IncenseView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The main screen driven by touch, as a user does it: light and burn, the VIP gate, speed-up, the tab bar. */
class MainScreenTest : AppTestBase() {
    /**
     * Set only by `launch`; `main` and `dp` throw until it has run.
     */
    private lateinit var phone: Phone
    private val main get() = phone.top as MainActivity
    private val dp get() = main.resources.displayMetrics.density

    private fun launch(vararg prefs: Pair<String, Any>): MainActivity {
        prefs.forEach { (k, v) -> pref(k, v) }
        phone = Phone().launch().run(8_000)
        return main
    }

    private fun pref(k: String, v: Any) = org.robolectric.RuntimeEnvironment.getApplication().apply {
        // Only Int and Boolean values are handled; any other type fails the cast.
        if (v is Int) spPutCommit(k, v) else spPutCommit(k, v as Boolean)
    }

    private fun touch(action: Int, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        // The event goes back to the pool right after dispatch.
        MotionEvent.obtain(t, t, action, x, y, 0).also { main.dispatchTouchEvent(it) }.recycle()
    }

    private fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Touches the horizontal center at a quarter of the view's height.
        touch(MotionEvent.ACTION_DOWN, at[0] + view.width / 2f, at[1] + view.height / 4f)
        touch(MotionEvent.ACTION_UP, at[0] + view.width / 2f, at[1] + view.height / 4f)
        phone.run(100)
    }

    /** Drags the top layer down by each of [stepsDp] in turn and releases at the last; returns the shown minutes after each step. */
    private fun drag(vararg stepsDp: Float): List<String?> {
        // The finger starts 100 px right of and 60 px below the top layer's corner.
        val at = IntArray(2).also { main.mViewBinding.topLayout.getLocationInWindow(it) }
        val x = at[0] + 100f
        val y = at[1] + 60f
        touch(MotionEvent.ACTION_DOWN, x, y)
        val shown = stepsDp.map {
            touch(MotionEvent.ACTION_MOVE, x, y + it * dp)
            phone.run(100)
            // Null when the time label is hidden, i.e. the drag is not yet past the trigger point.
            main.mViewBinding.time.takeIf { t -> t.isShown }?.text?.toString()
        }
        // The finger lifts at the last step's distance; 1 s lets lighting and the layer's exit
        // finish.
        touch(MotionEvent.ACTION_UP, x, y + stepsDp.last() * dp)
        phone.run(1_000)
        return shown
    }

    private fun burning(v: IncenseView) = IncenseView::class.java.getDeclaredField("mIsBurning").run { isAccessible = true; get(v) as Boolean }

    private fun burnSeconds(v: IncenseView) = IncenseView::class.java.getDeclaredField("mBurnTotalSeconds").run { isAccessible = true; get(v) as Int }

    private fun idle(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        phone.run(500)
    }

    @Test
    fun dragLightsThreeSticksSmokeRisesAndTheFinishCountsTheBurn() {
        launch("sp_incense_count" to 3)
        val b = main.mViewBinding
        // below the trigger point no time is offered; 150dp down gives 22 minutes, almost the whole way 5
        assertEquals(listOf(null, "二十二分", "五分"), drag(100f, 150f, 198f))
        for (stick in listOf(b.incenseView, b.leftIncenseView, b.rightIncenseView)) assertTrue(burning(stick))
        assertFalse(b.topLayout.isShown)
        idle(5)
        assertTrue(b.smoke.isShown && b.leftSmoke.isShown && b.rightSmoke.isShown)
        val smokeY = b.smoke.translationY
        idle(60)
        // Smoke moves down as the tip burns lower.
        assertTrue("smoke follows the burning tip", b.smoke.translationY > smokeY)
        // The side sticks' smoke leans inward: left to the right, right to the left.
        assertTrue(b.leftSmoke.translationX > 0 && b.rightSmoke.translationX < 0)

        // 5 + 60 + 240 = 305 s passes the 300 s of a five-minute burn, so the burn has ended and
        // is counted.
        idle(240)
        assertFalse(burning(b.incenseView))
        assertEquals(1, SpHelper.getIncenseNumber(main))
        val screen = phone.screen()
        assertTrue(screen.toString(), screen.any { it.endsWith("烧香次数 | 1") })
        // The finish screen spells out the count and offers a next step, and one comment dialog is
        // open.
        assertTrue(screen.toString(), listOf("第", "一", "炷", "下一步").all { t -> screen.any { it.endsWith(" $t") } })
        assertEquals(1, main.supportFragmentManager.fragments.filterIsInstance<CommentDialogFragment>().size)
    }

    @Test
    fun aFastDragWithNoMoveEventPastTheTriggerLightsForTheReleasePoint() {
        launch()
        val at = IntArray(2).also { main.mViewBinding.topLayout.getLocationInWindow(it) }
        val (x, y) = at[0] + 100f to at[1] + 60f
        touch(MotionEvent.ACTION_DOWN, x, y)
        // Only the release passes the trigger point; lighting still follows the release at 150 dp,
        // i.e. 22 minutes = 1320 s.
        touch(MotionEvent.ACTION_MOVE, x, y + 50 * dp) // the last move lands below the trigger point
        touch(MotionEvent.ACTION_UP, x, y + 150 * dp)
        phone.run(1_000)
        assertTrue(burning(main.mViewBinding.incenseView))
        assertEquals(22 * 60, burnSeconds(main.mViewBinding.incenseView))
    }

    @Test
    fun closingMainWhileBurningEndsTheBurnWithoutAFinish() {
        launch()
        drag(198f) // 5 minutes
        // Closing main mid-burn; even after 400 s no burn is counted.
        main.finish()
        phone.run(1_000)
        idle(400)
        assertEquals(0, SpHelper.getIncenseNumber(org.robolectric.RuntimeEnvironment.getApplication()))
    }

    @Test
    fun nonVipWithACountedBurnGetsTheTipsOnceThenTheVipPage() {
        // One counted burn already stored: a non-VIP cannot light again, and gets the tips dialog
        // first and the VIP page on the next try.
        SpHelper.addIncenseNumber(org.robolectric.RuntimeEnvironment.getApplication())
        launch()
        drag(150f)
        assertFalse(burning(main.mViewBinding.incenseView))
        val tips = main.supportFragmentManager.fragments.filterIsInstance<VipTipsDialogFragment>().single()
        tips.onClickClose(main.mViewBinding.root)
        phone.run(500)

        drag(150f)
        phone.run(1_000)
        assertTrue(phone.top is FragmentHostActivity)
        assertTrue((phone.top as FragmentHostActivity).supportFragmentManager.fragments.any { it is VipFragment })
    }

    @Test
    fun tapsSpeedUpTheBurnUntilItIsNearlyOver() {
        launch("sp_incense_click_speed_up" to true)
        drag(198f) // 5 minutes
        // Each tap skips 10 s: 29 taps skip 290 s of 300, and the next tap is refused with a
        // toast.
        repeat(29) { tap(main.mViewBinding.incenseView) } // 290 s of 300 skipped
        tap(main.mViewBinding.incenseView)
        assertEquals("香马上就要烧完啦", ShadowToast.getTextOfLatestToast())
        // The remaining 10 s finish the burn and count it.
        idle(10)
        assertEquals(1, SpHelper.getIncenseNumber(main))
    }

    @Test
    fun withoutThePreferenceTapsDoNothing() {
        launch()
        drag(198f)
        repeat(5) { tap(main.mViewBinding.incenseView) }
        // Without the preference, the stick still burns after 240 s of its 300.
        idle(240)
        assertTrue(burning(main.mViewBinding.incenseView))
    }

    @Test
    fun tabBarShowsHidesAndDoubleBackExits() {
        launch()
        val music = main.mViewBinding.music.root
        // The revealed tab bar sits at a scroll of 22 dp, in pixels.
        val shown = (22 * dp).toInt()
        tap(main.mViewBinding.tabHotArea)
        phone.run(600)
        assertEquals(shown, music.scrollY)
        phone.run(5_500)
        // The revealed bar hides itself again after 5 s.
        assertEquals("hidden again after 5 s", 0, music.scrollY)

        tap(music) // the first tap on a hidden tab only reveals it
        phone.run(600)
        assertEquals(shown, music.scrollY)
        assertTrue(main.supportFragmentManager.fragments.none { it is MusicDialogFragment })
        tap(music)
        assertEquals(1, main.supportFragmentManager.fragments.filterIsInstance<MusicDialogFragment>().size)

        val activity = main
        // The first back only shows a toast; a second back finishes the activity.
        phone.back()
        assertEquals("再点击一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
