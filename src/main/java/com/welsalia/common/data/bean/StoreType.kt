package com.welsalia.common.data.bean

/**
 * 商户类型, its name is sent with the order status query.
 */
enum class StoreType {
    HCJ
}
