package com.welsalia.common.net

import java.net.URI

/**
 * 后台地址, taken from the Java system property `ahzy.api.base.url` (read on each use, so a run or a test can
 * point the app at its own server before the network module is built).
 */
object Url {
    private const val BASE_URL_PROPERTY = "ahzy.api.base.url"
    private const val DEFAULT_BASE_URL = "http://localhost:8080/"

    val BASE_URL: String
        get() = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL

    val API_DOMAIN: String
        get() = URI(BASE_URL).host
}
