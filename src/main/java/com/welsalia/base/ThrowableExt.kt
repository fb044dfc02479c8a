/*
 * Turns a failure into user-facing text, which BaseViewModel puts on the error page.
 */
package com.welsalia.base

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * 异常转换为提示用户的文字；其他异常返回其message（可能为null）
 */
fun Throwable.toShowMsg(): String? {
    // HttpException keeps its status code, so a 503 reply shows 服务器异常(503).
    return when (this) {
        is UnknownHostException, is ConnectException -> "网络连接失败，请检查网络"
        is SocketTimeoutException -> "网络连接超时，请稍后再试"
        is HttpException -> "服务器异常(${code()})"
        else -> message
    }
}
