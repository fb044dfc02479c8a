/*
 * Declares the Alipay contract: set up once with an id and secret, then await a payment call
 * returning a Boolean-String pair.
 */
package com.welsalia.common.plugin

import android.app.Activity
import android.content.Context

interface IAliPayPlugin {

    /**
     * 初始化
     */

    fun init(context: Context, alipayId: String, alipaySecret: String)


    /**
     * 支付宝支付
     */
    suspend fun aliPay(activity: Activity, payInfo: String): Pair<Boolean, String>

}
