package com.welsalia.common.data.bean

/**
 * 微信 oauth2 access_token 返回
 */
data class WxTokenBean(
    val access_token: String,
    val errcode: Int?,
    val errmsg: String?,
    val expires_in: Int?,
    val refresh_token: String,
    val openid: String,
    val scope: String,
    val unionid: String,
)
