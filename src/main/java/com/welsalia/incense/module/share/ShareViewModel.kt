/*
 * Reads the incense count once and derives the poem, shown at index (count - 1) % 20, and the
 * first-incense flag from it. Count 21 gives index 0, so the count must be at least 1.
 */
package com.welsalia.incense.module.share

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.incense.common.SpHelper
import com.welsalia.incense.module.base.MYBaseViewModel
import com.welsalia.incense.module.main.MainDataProvider

// 分享 ViewModel
class ShareViewModel(app: Application) : MYBaseViewModel(app) {
    private var mViewModelAction: ViewModelAction? = null

    // 烧香次数
    val mIncenseNumber = SpHelper.getIncenseNumber(app)
    /**
     * Starts empty; the fragment URL-encodes its current value into the share link.
     */
    val oShareTxt = MutableLiveData("")

    // 诗句
    val oPoemTxt = MutableLiveData(MainDataProvider.getPoemList()[(mIncenseNumber - 1) % 20])

    // 是否第一次烧香
    val oIsFirstIncense = MutableLiveData(mIncenseNumber == 1)

    interface ViewModelAction

    fun setViewModelAction(viewModelAction: ViewModelAction) {
        mViewModelAction = viewModelAction
    }
}
