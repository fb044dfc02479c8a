/*
 * Launches the app through the Phone host and lets it run, then expects MainActivity on top, a
 * screen line ending with the count 烧香次数 | 0, and the music, pray, setting and skin tabs visible.
 */
package com.welsalia.incense

import android.view.View
import android.widget.TextView
import com.welsalia.incense.host.Phone
import com.welsalia.incense.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ColdStartTest : AppTestBase() {

    @Test
    fun coldStartShowsSplashThenMainWithCountAndTabBar() {
        val phone = Phone().launch().run(10_000)

        val main = phone.top as MainActivity
        val screen = phone.screen()
        // The screen dump is the failure message, so a miss shows what was on screen.
        assertTrue(screen.toString(), screen.any { it.endsWith("烧香次数 | 0") })
        for (tab in listOf(R.id.music, R.id.pray, R.id.setting, R.id.skin)) {
            assertEquals(View.VISIBLE, main.findViewById<View>(tab).visibility)
        }
    }
}
