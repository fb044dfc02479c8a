package com.welsalia.common.data.bean

/**
 * 登录请求, openId is the phone number for a PHONE login.
 */
data class LoginReq(
    val accessToken: String?,
    val umengChannel: String,
    val deviceId: String?,
    val openId: String?,
    val channel: String?,
    val loginType: String?,
    val unionId: String?,
    val versionCode: Int,
    val nickName: String? = null,
    val avatar: String? = null,
    // 验证码
    val smsCode: String? = null,
    // 验证码唯一标识
    val codeId: String? = null,
)
