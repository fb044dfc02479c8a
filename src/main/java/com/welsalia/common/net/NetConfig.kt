package com.welsalia.common.net

/**
 * 网络请求公共参数
 */
object NetConfig {
    /**
     * Headers added to every request by AhzyHeaderParamsInterceptor; a null value (e.g. Authorization after logout)
     * is left out.
     */
    val COMMON_HEADERS: MutableMap<String, Any?> = mutableMapOf()
}
