package com.welsalia.common.data.bean

/**
 * [body] 支付宝订单信息, handed to the Alipay SDK as it is.
 */
data class AlipayOrderResp(
    val body: String,
)
