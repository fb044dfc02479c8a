/*
 * Holds the main incense screen's state as LiveData. It seeds the incense count, height, number,
 * prayer text and the current incense and background skins from shared preferences when
 * constructed. EventBus handlers on the main thread update the skins directly from the event
 * payload. Height and count are instead re-read from preferences, so those values must be saved
 * before their events are posted. The companion object supplies a data-binding adapter that
 * renders a number as a row of round badges, one per Chinese character, and a converter from
 * minutes to Chinese text.
 */
package com.welsalia.incense.module.main

import android.app.Application
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.ktx.spGetBoolean
import com.welsalia.base.ktx.spGetInt
import com.welsalia.base.ktx.spGetString
import com.welsalia.incense.R
import com.welsalia.incense.common.SpHelper
import com.welsalia.incense.data.constant.CommonConstants
import com.welsalia.incense.data.event.IncenseBgSkinChangeEvent
import com.welsalia.incense.data.event.IncenseCountChangeEvent
import com.welsalia.incense.data.event.IncenseHeightChangeEvent
import com.welsalia.incense.data.event.IncenseSkinChangeEvent
import com.welsalia.incense.module.base.MYBaseViewModel
import com.welsalia.incense.module.skin.SkinDataProvider
import com.welsalia.incense.util.NumToCNTextUtil
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainViewModel(
    app: Application
) : MYBaseViewModel(app) {


    // 基础参数
    val oIncenseCount = MutableLiveData(app.spGetInt(CommonConstants.SP_INCENSE_COUNT))  // 香支数量
    val oIncenseHeight = MutableLiveData(app.spGetInt(CommonConstants.SP_INCENSE_HEIGHT))  // 香高度
    val oIncenseNumber = MutableLiveData(SpHelper.getIncenseNumber(app))  // 香编号(第x炷)

    val oTimeMinute = MutableLiveData<Int>()  // 放香时间 - 单位分钟
    val oTimeCNText = MutableLiveData<String>()  // 放香时间 - 中文描述

    var oIncenseIsBurning = MutableLiveData(false) // 香是否在燃烧
    var oIncenseIsFinish = MutableLiveData(false)  // 香是否燃尽

    /**
     * Prayer text appears only when the prayer switch preference is on; otherwise it starts as an
     * empty string.
     */
    var oPrayTxt = MutableLiveData(if (app.spGetBoolean(CommonConstants.SP_PRAY_SWITCH)) app.spGetString(CommonConstants.SP_PRAY_TXT, "") else "")  // 祈愿文(主页面)
    var oPrayTxtIsMultipleLine = MutableLiveData(false)  // 祈愿文是否多行

    // 主页面控制
    var mTabIsShow = false   // 选项卡显示状态
    var mTabIsAniming = false


    /**
     * The provider's skin lists are indexed with the saved skin indices below, so a saved index
     * outside a list's size would throw during construction.
     */
    private val mSkinDataProvider = SkinDataProvider()

    // 目前使用的香皮肤
    var oIncenseSkin = MutableLiveData(mSkinDataProvider.getIncenseSkinList(false)[SpHelper.getIncenseSkinIndex(app)])

    // 目前使用的拜佛背景皮肤
    var oIncenseBgSkin = MutableLiveData(mSkinDataProvider.getIncenseBgSkinList(false)[SpHelper.getIncenseBgSkinIndex(app)])


    var mNextStepAction: (() -> Unit)? = null // 跳转到下一步的操作


    fun translateTimeMinuteToCNText() {
        // oTimeMinute starts with no value, so this throws at the !! if called before a minute
        // value is set.
        oTimeCNText.value = translateTimeMinuteToCNText(oTimeMinute.value!!)
    }

    /**
     * Clears the finished flag first so the next step starts from an unfinished state; with a null
     * action the click only resets the flag.
     */
    fun onClickNextStep(view: View) {
        this.oIncenseIsFinish.value = false
        mNextStepAction?.invoke()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun incenseSkinChange(incenseSkinChangeEvent: IncenseSkinChangeEvent) {
        oIncenseSkin.value = incenseSkinChangeEvent.incense
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun incenseBgSkinChange(incenseBgSkinChangeEvent: IncenseBgSkinChangeEvent) {
        oIncenseBgSkin.value = incenseBgSkinChangeEvent.incenseBg
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun incenseHeightChange(incenseHeightChangeEvent: IncenseHeightChangeEvent) {
        // The event's payload is ignored and the height comes back from preferences.
        oIncenseHeight.value = getApp().spGetInt(CommonConstants.SP_INCENSE_HEIGHT)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun incenseCountChange(incenseCountChangeEvent: IncenseCountChangeEvent) {
        oIncenseCount.value = getApp().spGetInt(CommonConstants.SP_INCENSE_COUNT)
    }


    companion object {


        @JvmStatic
        @BindingAdapter("bindIncenseNumCNTxt")
        fun bindIncenseNumCNTxt(linearLayout: LinearLayout, number: Int?) {
            // A null number leaves the layout untouched, keeping badges from an earlier bind;
            // otherwise the old badges are removed and rebuilt.
            number?.let {
                linearLayout.removeAllViews()
                val defaultBgColor = Color.parseColor("#FE280F")

                // 像素转换
                val topMargin =  QMUIDisplayHelper.dp2px(linearLayout.context, 20)

                val chineseTxt = NumToCNTextUtil.numberToChinese(it)
                // Each character of the converted text gets its own badge, appended in reading
                // order.
                for (i in 0 until chineseTxt.count()) {

                    val context = linearLayout.context
                    val tagBtn = QMUIRoundButton(context)
                    // The cast relies on the button's default background being a
                    // QMUIRoundButtonDrawable; the stroke is removed and the radius follows the
                    // bounds, so the square badge is drawn fully rounded.
                    val tagBg = tagBtn.background as QMUIRoundButtonDrawable
                    tagBg.setBgData(ColorStateList.valueOf(defaultBgColor))
                    tagBg.setStrokeData(0, null)
                    tagBg.setIsRadiusAdjustBounds(true)
                    val layoutParams = ViewGroup.MarginLayoutParams(topMargin, topMargin)

                    layoutParams.setMargins(0, topMargin / 9, 0, 0)

                    tagBtn.layoutParams = layoutParams
                    tagBtn.setPadding(0,0, 0, 0)

                    tagBtn.setTextAppearance(R.style.IncenseNumberTextStyle)

                    tagBtn.text = chineseTxt[i].toString()

                    linearLayout.addView(tagBtn)

                }
            }
        }

        // 时间转中文
        fun translateTimeMinuteToCNText(timeMinute: Int): String {
            // 15 and 30 map to fixed quarter-hour phrases; any other value, such as 45, becomes
            // its converted number followed by the minute character.
            return when (timeMinute) {
                15 -> {
                    "壹刻鐘"
                }
                30 -> {
                    "两刻鐘"
                }
                else -> {
                    return "${NumToCNTextUtil.numberToChinese(timeMinute)}分"
                }
            }
        }
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }
}
