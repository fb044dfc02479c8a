/*
 * Places a WeChat Pay order. It first builds an order request from the channel, the device id, the
 * goods id, the user's packetId and the price, then asks MainApi for a signed map. It copies that
 * map into a WxPayBean and hands it to the registered WeChat plugin. Any exception reports failure
 * through the callback.
 */
package com.welsalia.common

import com.welsalia.base.util.DevicesIdUtils
import com.welsalia.common.data.bean.PayOrderReq
import com.welsalia.common.data.bean.User
import com.welsalia.common.data.bean.WxPayBean
import com.welsalia.common.net.MainApi
import org.koin.java.KoinJavaComponent
import timber.log.Timber

suspend fun wePayCoroutine(app: AhzyApplication, goodId: Long, user: User, price: Double, callback: (succeed: Boolean, message: String?) -> Unit) {
    try {
        // 先获取签名
        val mainApi = KoinJavaComponent.inject<MainApi>(MainApi::class.java).value
        // 调用接口获取签名
        val payOrderReq = PayOrderReq(AhzyLib.getUmengChannel(app), DevicesIdUtils.getDeviceId(app), goodId, user.packetId, price)
        val payOrderResp = mainApi.weChatOrder(payOrderReq)
        val signMap = payOrderResp.signMap
        // 调用微信支付
        val wxPayBean = WxPayBean(signMap.appid, signMap.partnerid, signMap.prepayid,
            signMap.nonceStr, signMap.timeStamp, signMap.getPackage(), signMap.sign)
        // When mWeChatLoginPayPlugin is null, the elvis branch reports failure without calling the
        // plugin.
        AhzyLib.mWeChatLoginPayPlugin?.wePay(wxPayBean, AhzyLibWePayCallback(callback, mainApi, signMap, app))
            ?: callback(false, "please register wechat plugin first!!!")
    } catch (e: Exception) {
        Timber.d("wepay error: ${e.message}")
        callback(false, e.message)
    }
}
