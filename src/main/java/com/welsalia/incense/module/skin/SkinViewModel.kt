/*
 * Holds the two skin lists and the VIP state LiveData that SkinFragment binds to.
 */
package com.welsalia.incense.module.skin

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.welsalia.common.AhzyLib
import com.welsalia.incense.module.base.MYBaseViewModel

class SkinViewModel(app: Application) : MYBaseViewModel(app) {
    private var mViewModelAction: ViewModelAction? = null
    private val mSkinDataProvider = SkinDataProvider()
    /**
     * Each view model creates its own provider, so both lists are built when it is constructed,
     * with selection taken from SpHelper.
     */
    val mSkinIncenseList = mSkinDataProvider.getIncenseSkinList()
    val mSkinIncenseBgList = mSkinDataProvider.getIncenseBgSkinList()
    val oIsVip = MutableLiveData(AhzyLib.userIsVip(app))

    fun setViewModelAction(viewModelAction: ViewModelAction) {
        mViewModelAction = viewModelAction
    }

    fun refreshIsVip() {
        oIsVip.value = AhzyLib.userIsVip(getApp())
    }

    interface ViewModelAction
}
