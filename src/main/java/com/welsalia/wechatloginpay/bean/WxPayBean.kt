package com.welsalia.wechatloginpay.bean

/**
 * The signed order fields that WechatUtil.pay hands to WeChat.
 */
data class WxPayBean(
    val appId: String,
    val partnerId: String,
    val prepayId: String,
    val nonceStr: String,
    val timeStamp: String,
    val packageValue: String,
    val sign: String,
)
