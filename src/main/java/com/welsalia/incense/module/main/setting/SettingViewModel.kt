/*
 * Exposes the current user and whether an update prompt is needed. The user is read when the model
 * is created and re-read by refreshUser. The update flag starts false and is set only after the
 * asynchronous check succeeds.
 */
package com.welsalia.incense.module.main.setting

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.User
import com.welsalia.incense.module.base.MYBaseViewModel

class SettingViewModel(app: Application) : MYBaseViewModel(app) {

    val oUser = MutableLiveData(AhzyLib.getUserInfo(app))
    val oIsNeedUpdate = MutableLiveData(false)

    init {
        execute {
            AhzyLib.isNeedTipUpdate()
        }.onSuccess {
            // A null result counts as no update; on failure the flag keeps its false value.
            oIsNeedUpdate.value = it ?: false
        }
    }

    fun refreshUser() {
        oUser.value = AhzyLib.getUserInfo(app)
    }

}
