/*
 * Unit checks on the main screen's rules: minutes and numbers as Chinese text, and IncenseView's
 * burn. The burn advances one step a second, can be sped up and finishes once. It is driven
 * through the main looper's shadow, so steps happen only when the looper is idled.
 */
package com.welsalia.incense.module.main

import android.os.Looper
import com.welsalia.incense.AppTestBase
import com.welsalia.incense.util.NumToCNTextUtil
import com.welsalia.incense.widget.IncenseView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The rules the main screen's jobs rest on: the minutes as Chinese text, the count as Chinese, a stick's burn and speed-up. */
class MainRulesTest : AppTestBase() {

    @Test
    fun minutesAndCountsReadAsChinese() {
        // 15 and 30 read as one and two quarter-hours; other values read as minutes.
        val minutes = mapOf(5 to "五分", 10 to "十分", 15 to "壹刻鐘", 22 to "二十二分", 29 to "二十九分", 30 to "两刻鐘")
        minutes.forEach { (m, text) -> assertEquals(text, MainViewModel.translateTimeMinuteToCNText(m)) }
        // A run of zeros inside a number reads as one 零, e.g. 1005 and 100010000.
        val counts = mapOf(1 to "一", 11 to "十一", 20 to "二十", 105 to "一百零五", 110 to "一百一十", 1005 to "一千零五", 10005 to "一万零五", 100010000 to "一亿零一万")
        counts.forEach { (n, text) -> assertEquals(text, NumToCNTextUtil.numberToChinese(n)) }
    }

    @Test
    fun aStickBurnsOneStepASecondSpeedsUpAndFinishesOnce() {
        val stick = IncenseView(RuntimeEnvironment.getApplication())
        val steps = ArrayList<Pair<Int, Float>>()
        var finished = 0
        assertFalse("not burning yet", stick.speedUp(10))
        // Burns from height 100 to 400 in 60 s, so step s reports 100 + 300·s/60 = 100 + 5s; step
        // 1 gives 105.
        stick.startBurn(100, 400, 60, false, { s, h -> steps.add(s to h) }, { finished++ })
        // A second start while burning is ignored; its finish callback, which would add 10, never
        // runs.
        stick.startBurn(0, 400, 5, false, { _, _ -> }, { finished += 10 }) // ignored while burning
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1 to 105f, steps.last())
        assertTrue(stick.speedUp(10))
        // Speeding up by 10 from step 1 jumps to step 11: 100 + 5·11 = 155.
        assertEquals(11 to 155f, steps.last())
        // From step 11, 49 more would reach the end at 60, so the jump is refused.
        assertFalse("a jump to the end is refused", stick.speedUp(49))
        // 48 s takes the burn to step 59 with no finish yet; 2 more reach 60, height 400, and a
        // single finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(48))
        assertEquals(0, finished)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(60 to 400f, steps.last())
        assertEquals(1, finished)
        assertFalse(stick.speedUp(1))
    }
}
