package com.welsalia.common.data.bean

/**
 * 商品信息, [sort] orders the goods of a group (smaller first).
 */
data class GoodInfo(
    val id: Long,
    val name: String? = null,
    val realPrice: Double,
    val originalPrice: Double? = null,
    val bottomCopy: String? = null,
    val displaySwitch: Boolean? = null,
    val sort: Int? = null,
)
