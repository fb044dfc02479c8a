package com.welsalia.common.data.bean

/**
 * [uuid] 验证码唯一标识, passed back as codeId when logging in.
 */
data class SendPhoneCodeResp(
    val uuid: String,
)
