package com.welsalia.common.data.bean

/**
 * 微信 sns userinfo 返回
 */
data class WxUserInfoBean(
    val city: String?,
    val country: String?,
    val headimgurl: String?,
    val nickname: String?,
    val openid: String?,
    val privilege: List<String>?,
    val province: String?,
    val sex: Int?,
    val unionid: String?,
)
