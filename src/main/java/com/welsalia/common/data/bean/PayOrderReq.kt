/*
 * Payment order request naming the good, the paying user and the price.
 */
package com.welsalia.common.data.bean

data class PayOrderReq(
    val umengChannel: String,
    val deviceId: String?,
    val goodId: Long,
    val userId: Long,
    val price: Double,
)
