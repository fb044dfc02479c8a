/*
 * Holds the preference values as LiveData, each first read from shared preferences with a default.
 * Each click handler sets its LiveData and writes the value back with spPutCommit. The height and
 * count handlers then post an EventBus event so listeners elsewhere can react.
 */
package com.welsalia.incense.module.main.setting.preference

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.ktx.spGetBoolean
import com.welsalia.base.ktx.spGetInt
import com.welsalia.base.ktx.spPutCommit
import com.welsalia.base.ktx.toggle
import com.welsalia.incense.data.constant.CommonConstants
import com.welsalia.incense.data.event.IncenseCountChangeEvent
import com.welsalia.incense.data.event.IncenseHeightChangeEvent
import com.welsalia.incense.module.base.MYBaseViewModel
import org.greenrobot.eventbus.EventBus

class PreferenceViewModel(app: Application) : MYBaseViewModel(app) {
    private var mViewModelAction: ViewModelAction? = null

    interface ViewModelAction

    // 字体
    var mPreFont =
        app.spGetInt(CommonConstants.SP_FONT, CommonConstants.FONT_TRADITIONAL)
    /**
     * Starts equal to mPreFont, which the fragment later compares against to detect a font change.
     */
    val oFont = MutableLiveData(mPreFont)

    // 敬香点击加速
    val oIncenseClickSpeedUp =
        MutableLiveData(app.spGetBoolean(CommonConstants.SP_INCENSE_CLICK_SPEED_UP))

    // 单支恭敬香高度
    val oIncenseHeight = MutableLiveData(
        app.spGetInt(
            CommonConstants.SP_INCENSE_HEIGHT,
            CommonConstants.INCENSE_HEIGHT_MIDDLE
        )
    )

    // 桌面上默认恭敬香数量
    val oIncenseCount = MutableLiveData(
        app.spGetInt(
            CommonConstants.SP_INCENSE_COUNT,
            1
        )
    )


    fun onClickFontToggle(@Suppress("UNUSED_PARAMETER") view: View) {
        // Flips between 0 and 1: 0 gives (0+1)%2 = 1, and 1 gives (1+1)%2 = 0.
        oFont.value = (oFont.value!! + 1) % 2
        getApp<Application>().spPutCommit(CommonConstants.SP_FONT, oFont.value!!)
    }

    fun onClickSpeedToggle(@Suppress("UNUSED_PARAMETER") view: View) {
        oIncenseClickSpeedUp.toggle()
        getApp<Application>().spPutCommit(
            CommonConstants.SP_INCENSE_CLICK_SPEED_UP,
            oIncenseClickSpeedUp.value!!
        )
    }

    /**
     * The value is committed before the event is posted, and the event is built without arguments,
     * so a receiver reading the stored height sees the new one.
     */
    fun onClickIncenseHeight(incenseHeight: Int) {
        oIncenseHeight.value = incenseHeight
        getApp<Application>().spPutCommit(CommonConstants.SP_INCENSE_HEIGHT, incenseHeight)
        EventBus.getDefault().post(IncenseHeightChangeEvent())
    }

    /**
     * Same order as the height handler: update the LiveData, commit the count, then post
     * IncenseCountChangeEvent.
     */
    fun onClickIncenseCount(count: Int) {
        oIncenseCount.value = count
        getApp<Application>().spPutCommit(CommonConstants.SP_INCENSE_COUNT, count)
        EventBus.getDefault().post(IncenseCountChangeEvent())
    }

    fun setViewModelAction(viewModelAction: ViewModelAction) {
        mViewModelAction = viewModelAction
    }
}
