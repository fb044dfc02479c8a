package com.welsalia.common.data.bean

import com.squareup.moshi.Json

/**
 * 微信支付签名参数, the JSON key "package" is a Kotlin keyword, so it is read through [getPackage].
 */
data class SignMap(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val nonceStr: String,
    val timeStamp: String,
    @Json(name = "package") val packageValue: String,
    val sign: String,
) {
    fun getPackage(): String = packageValue
}
