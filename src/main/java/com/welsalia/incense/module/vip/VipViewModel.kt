/*
 * Holds the observable state for a goods and payment screen: the selected pay channel (WEPAY by
 * default), whether the Alipay option is offered, and one loaded good. loadGoodList parses a
 * channel-to-id map, picks the id for the app's Umeng channel, fetches that goods list without a
 * token, wraps each item and publishes the first one.
 */
package com.welsalia.incense.module.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.net.convert.TypeHelper
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.util.AdOptionUtil
import com.welsalia.incense.data.bean.GoodInfoWrap
import com.welsalia.incense.module.base.MYBaseViewModel
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent

class VipViewModel(app: Application) : MYBaseViewModel(app) {

    val oGoodInfoWrap = MutableLiveData<GoodInfoWrap>()
    val oPayChannel = MutableLiveData<PayChannel>(PayChannel.WEPAY)
    /**
     * Read once, when the view model is built, from the "show_alipay" option; later changes to
     * that option are not reflected.
     */
    val oShowAlipayChannel = MutableLiveData<Boolean>(AdOptionUtil.adIsShow("show_alipay"))

    interface ViewModelAction

    private var mViewModelAction: ViewModelAction? = null

    fun setViewModelAction(viewModelAction: ViewModelAction) {
        mViewModelAction = viewModelAction
    }


    fun onClickSelectPayChannel(payChannel: PayChannel) {
        oPayChannel.value = payChannel
    }

    fun loadGoodList() {
        executeWithPageState {
            //test      1613181975168868354
            //xiaomi    1613782818456920066
            //oppo      1613783127556141058
            //vivo      1613782303232811010
            //huawei    1613782757790507010
            //baidu     1613783175031480321
            //qq        1613783175031480321

            // Goods list id per Umeng channel
            val data = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
                .adapter<Map<String, String>>(object : TypeHelper<Map<String, String>>() {}.type).fromJson(
                "{\"test\":\"1613181975168868354\", \"xiaomi\":\"1613782818456920066\", \"oppo\":\"1613783127556141058\", \"vivo\":\"1613782303232811010\", \"huawei\":\"1613782757790507010\", \"baidu\":\"1613783175031480321\", \"qq\":\"1613783175031480321\"}"
            )
            // Either !! throws when parsing returns null or when the current channel is not a key
            // in the map.
            val cGuid = data!![AhzyLib.getUmengChannel(getApp())]!!
            return@executeWithPageState AhzyLib.getGoodListWithOutToken(cGuid).map {
                GoodInfoWrap(it)
            }
        }.onSuccess {
            it?.run {
                if (isNotEmpty()) {
                    // Only the first good is published; an empty or null result leaves the
                    // previous value in place.
                    oGoodInfoWrap.value = it[0]
                }
            }
        }.onError {}
    }
}
