package com.welsalia.common.data.bean

/**
 * 用户信息, token is set by the app from the login response, not sent by the server with the user.
 */
data class User(
    val packetId: Long,
    val avatarUrl: String? = null,
    // VIP状态
    val mStatus: Boolean = false,
    var token: String? = null,
)
