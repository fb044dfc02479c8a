/*
 * Login response carrying the signed-in user and its session token.
 */
package com.welsalia.common.data.bean

data class LoginResp(
    val user: User,
    val token: String,
)
