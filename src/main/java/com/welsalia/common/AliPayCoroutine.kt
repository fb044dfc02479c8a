/*
 * Runs an Alipay payment. It creates an order on the server, takes the order number out of the
 * returned body, hands that body to the Alipay plugin on the IO dispatcher, and then asks the
 * server for the order status before reporting success. Every outcome, including any exception,
 * reaches the caller through the callback instead of being thrown.
 */
package com.welsalia.common

import android.app.Activity

import com.welsalia.base.util.DevicesIdUtils
import com.welsalia.common.data.bean.PayOrderReq
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.MainApi

import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.java.KoinJavaComponent

import timber.log.Timber

suspend fun aliPayCoroutine(app: AhzyApplication, goodId: Long, user: User, price: Double, callback: (isSuccess: Boolean, msg: String?) -> Unit, activity: Activity) {
    try {
        val mainApi: MainApi by KoinJavaComponent.inject(MainApi::class.java)
        val alipayOrderResp = mainApi.alipayOrder(PayOrderReq(umengChannel = AhzyLib.getUmengChannel(app), deviceId = DevicesIdUtils.getDeviceId(app), goodId = goodId, userId = user.packetId, price = price))
        // The order number is the first lazy match after out_trade_no in the response body. If
        // there is no match, the thrown exception is caught below and becomes a failed callback
        // with that message.
        val matcher = Pattern.compile("out_trade_no%22%3A%22(.*?)%22%2C%22").matcher(alipayOrderResp.body)
        if (!matcher.find()) throw Exception("out_trade_no not find")
        val orderNo = matcher.group(1)
        val result = withContext(Dispatchers.IO) {
            // If no Alipay plugin is set, the elvis operator yields false to "", so the caller
            // gets callback(false, "").
            AhzyLib.mAlipayPlugin?.run {
                this.aliPay(activity, alipayOrderResp.body)
            } ?: false to ""
        }
        if (!result.first) {
            callback(false, result.second)
            return
        }
        // The server status is checked only after the plugin reports success. Only a confirmed
        // status triggers the pay upload and the refresh of the user info.
        if (mainApi.queryAlipayOrderStatus(user.packetId.toString(), orderNo)) {
            AhzyLib.storeAdvertisingUserPayUpload()
            AhzyLib.queryUserInfo(app)
            callback(true, null)
        } else {
            callback(false, null)
        }
    } catch (e: Exception) {
        Timber.d("alipay error: ${e.message}")
        callback(false, e.message)
    }
}
