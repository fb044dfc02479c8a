/*
 * Adds every entry of a fixed map as a request header, then passes the rebuilt request down the
 * OkHttp chain; values are turned into text with toString, and any failure while building is
 * rethrown as an IOException.
 */
package com.welsalia.incense.data.net

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 通用头拦截器
 */
class HeaderParamsInterceptor(private val mNetParas: Map<String, Any>) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(processToHeader(chain.request()))
    }

    @Throws(IOException::class)
    private fun processToHeader(orgRequest: Request): Request {
        val builder = orgRequest.newBuilder()
        try {
            // add common request header params
            for (key in mNetParas.keys) {
                // addHeader appends rather than replaces, so a header the request already carries
                // ends up with two values.
                builder.addHeader(key, mNetParas[key].toString())
            }
            return buildRequest(builder)
        } catch (e: Exception) {
            e.printStackTrace()
            // OkHttp rejects invalid header names or values with an unchecked exception, and
            // interceptors may only throw IOException to callers, so it is rewrapped.
            throw IOException("make header fail-->" + e.message)
        }
    }

    private fun buildRequest(builder: Request.Builder): Request {
        return builder.build()
    }

}
