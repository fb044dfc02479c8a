/*
 * Checks the rules behind the music, preference and settings dialogs, using the helpers shared
 * with DialogJobsTest. The music test covers a choice locked while playing, VIP tracks, an empty
 * choice and a kept setting. It also checks that preferences are refused while incense burns and
 * that a cached update reaches every new settings view model.
 */
package com.welsalia.incense.dialogs

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.UpdateInfo
import com.welsalia.incense.AppTestBase
import com.welsalia.incense.R
import com.welsalia.incense.host.Phone
import com.welsalia.incense.module.main.MainActivity
import com.welsalia.incense.module.main.music.MusicDialogFragment
import com.welsalia.incense.module.main.setting.SettingDialogFragment
import com.welsalia.incense.module.main.setting.SettingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.ShadowToast

/** The rules the music, preference and settings jobs rest on. */
class DialogRulesTest : AppTestBase() {

    @Test
    fun musicChoiceIsLockedWhilePlayingVipTracksNeedVipNothingChosenIsRefusedAndTheChoiceIsKept() {
        tracks(60_000)
        val phone = Phone().launch().run(8000)
        val player = phone.main().player()
        // These helpers look the list up again on every call, so they always read the dialog
        // currently shown.
        fun list() = phone.dialog(MusicDialogFragment::class.java)!!.findViewById<RecyclerView>(R.id.musicRecyclerView)
        // A row's tick mark is the first child of its first child; ticked means shown.
        fun ticked(i: Int) = ((list().getChildAt(i) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).isShown
        fun tap(i: Int) = list().getChildAt(i).performClick().also { phone.run(300) }

        phone.tab(R.id.music)
        assertTrue(ticked(0))
        tap(0)
        // While music plays, tapping a track only shows a toast and leaves the tick where it was.
        assertEquals("请先暂停音乐播放", ShadowToast.getTextOfLatestToast())
        assertTrue(ticked(0))

        list().rootView.byText("停止播放").performClick()
        // Track 1 needs VIP, so the tap opens the VIP page and the track stays unticked.
        tap(1)
        assertTrue(phone.run(1000).top.intent.getStringExtra("fragment_host_class")!!.endsWith("VipFragment"))
        phone.back()
        assertFalse(ticked(1))

        // Tapping the ticked track 0 unticks it; playing with nothing chosen is then refused, and
        // the player stays IDLE.
        tap(0)
        assertFalse(ticked(0))
        list().rootView.byText("播放").performClick()
        phone.run(300)
        assertEquals("请先选择音乐", ShadowToast.getTextOfLatestToast())
        assertEquals(State.IDLE, player.state)

        (list().rootView.byText("背景音乐").parent.parent as ViewGroup).getChildAt(1).performClick()
        phone.run(300).tab(R.id.music)
        assertFalse(ticked(0))
        assertEquals(emptySet<String>(), prefs().getStringSet("sp_music_list", null))
    }

    @Test
    fun preferencesAreRefusedWhileIncenseBurns() {
        val phone = Phone().launch().run(8000)
        val setting = SettingDialogFragment::class.java
        phone.drag(190)
        // Once lit, the phone's clock may leap ahead and hide the tab bar between taps: tap again then.
        repeat(3) { if (phone.dialog(setting) == null) phone.tab(R.id.setting) }
        phone.dialog(setting)!!.byText("个性化设置").performClick()
        phone.run(1000)
        assertEquals("正在烧香，请烧完后再设置", ShadowToast.getTextOfLatestToast())
        assertTrue(phone.top is MainActivity)
    }

    /** The settings' update check: an answer that comes back at once (the cached update record) is not lost. */
    @Test
    fun settingsSeeACachedUpdateEveryTime() {
        // The cached update record is seeded before any view model exists.
        AhzyLib.mUpdateInfo = UpdateInfo(2, tipsStatus = true)
        val phone = Phone()
        // Twenty view models built 100 ms apart; every one of them must report that an update is
        // needed.
        val models = (1..20).map { SettingViewModel(phone.app).also { phone.run(100) } }
        phone.run(1000)
        assertEquals(20, models.count { it.oIsNeedUpdate.value == true })
    }
}
