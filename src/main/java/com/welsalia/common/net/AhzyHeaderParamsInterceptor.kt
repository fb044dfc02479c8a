/*
 * Adds the same headers to every request that passes through the OkHttp chain: each non-null value
 * from the constructor map, a millisecond timestamp, and a "content" value. That value is the
 * timestamp joined to a fixed string, AES/CBC encrypted under a fixed key with an IV taken from
 * the same timestamp, then Base64 encoded. Any failure while building the headers ends the call
 * with an IOException.
 */
package com.welsalia.common.net

import android.util.Base64
import java.io.IOException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 *
 * 用于统一添加header的拦截器
 */
internal class AhzyHeaderParamsInterceptor(private val mNetParas: Map<String, Any?>) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(processToHeader(chain.request()))
    }

    @Throws(IOException::class)
    private fun processToHeader(request: Request): Request {
        return request.newBuilder().run {
            try {
                // addHeader appends, so a name already on the request gets a second value; entries
                // whose value is null are skipped.
                for (key in mNetParas.keys) {
                    mNetParas[key]?.let {
                        addHeader(key, it.toString())
                    }
                }
                val timeStamp = System.currentTimeMillis().toString()
                addHeader("timeStamp", timeStamp)
                // The IV is the timestamp plus three characters: a 13-digit millisecond count plus
                // "aes" gives the 16 bytes AES/CBC needs.
                addHeader(
                    "content",
                    encrypt(
                        timeStamp + "YOUR_API_SECRET",
                        timeStamp + "aes",
                    )
                )
                buildRequest(this)
            } catch (e: Exception) {
                e.printStackTrace()
                throw IOException("make header fail-->" + e.message)
            }
        }
    }

    private fun buildRequest(builder: Request.Builder): Request {
        return builder.build()
    }

    private fun encrypt(plain: String, iv: String): String {
        var bs: ByteArray?
        try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val skeySpec = SecretKeySpec("0000000000000000".toByteArray(), "AES")
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, IvParameterSpec(iv.toByteArray()))
            bs = cipher.doFinal(plain.toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
            bs = null
        }
        // NO_WRAP keeps the Base64 text on one line, since header values may not contain line
        // breaks.
        return Base64.encodeToString(bs, Base64.NO_WRAP)
    }
}
