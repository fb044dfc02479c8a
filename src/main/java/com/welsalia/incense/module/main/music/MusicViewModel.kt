/*
 * Holds the music dialog's observable playback and VIP state, plus a cached music list whose
 * selection is restored from shared preferences.
 */
package com.welsalia.incense.module.main.music

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.welsalia.base.ktx.spGetStringSet
import com.welsalia.common.AhzyLib
import com.welsalia.incense.data.constant.CommonConstants
import com.welsalia.incense.module.base.MYBaseViewModel
import com.welsalia.incense.module.main.MainDataProvider

class MusicViewModel(app: Application) : MYBaseViewModel(app) {

    /**
     * This stays true until MusicDialogFragment.initView overwrites it from the player helper.
     */
    val oMusicIsPlaying = MutableLiveData(true)
    val oPlayingMusicTitle = MutableLiveData("")
    val oIsVip = MutableLiveData(AhzyLib.userIsVip(app))

    fun refreshIsVip() {
        oIsVip.value = AhzyLib.userIsVip(app)
    }

    private val mMusicList = arrayListOf<MainDataProvider.Music>()

    val musicList: List<MainDataProvider.Music>
        get() {
            // The list is built on first access only, and later reads return the same item
            // objects, so toggles on them persist. An item is preselected only if its title is in
            // the saved set; a null set leaves every item as loaded.
            if (mMusicList.isEmpty()) {

                val musicList = MainDataProvider.getAllMusicList()
                val selectMusic = app.spGetStringSet(CommonConstants.SP_MUSIC_LIST)
                musicList.forEach {
                    selectMusic?.run {
                        if (contains(it.title)) {
                            it.oSelect.set(true)
                        }
                    }
                }

                mMusicList.addAll(musicList)
            }
            return mMusicList
        }
}
