package com.welsalia.common.data.bean

/**
 * 意见反馈
 */
data class Feedback(
    val content: String,
    val contact: String? = null,
)
