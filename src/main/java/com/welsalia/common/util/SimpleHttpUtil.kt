/*
 * Builds one-off HTTP calls on a Koin-injected SimpleRequestApi. get, postFormData and postBody
 * each create a SimpleRequest, and callers chain addHeader and addParam on it. Callers then await
 * request<T>(), which picks an endpoint from the method and body flag, reads the response body as
 * text, and returns it as a String or Moshi-decoded T. Every outcome is wrapped in a Result.
 */
package com.welsalia.common.util

import com.welsalia.common.net.SimpleRequestApi
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.java.KoinJavaComponent.inject

object SimpleHttpUtil {

    enum class SimpleRequestMethod {
        Get, Post
    }


    class SimpleRequest(val url: String, val method: SimpleRequestMethod, val body: Boolean = false) {
        var headerMap: MutableMap<String, String> = mutableMapOf()
        var paramsMap: MutableMap<String, Any> = mutableMapOf()

        fun addHeader(key: String, value: String): SimpleRequest {
            headerMap[key] = value
            return this
        }

        fun addParam(key: String, value: Any): SimpleRequest {
            paramsMap[key] = value
            return this
        }

        /**
         * T is reified, so its class can be compared and passed to Moshi at runtime.
         */
        suspend inline fun <reified T> request(): Result<T> {
            val moshi: Moshi = inject<Moshi>(Moshi::class.java).value
            try {
                val response = when {
                    // method is checked first, so a Get always sends every param as its toString,
                    // even if body were true.
                    method == SimpleRequestMethod.Get -> {
                        inject<SimpleRequestApi>(SimpleRequestApi::class.java).value.get(
                            url,
                            paramsMap.mapValues { it.value.toString() },
                            headerMap
                        )
                    }
                    // A Post without the body flag hands params to the form-data endpoint with
                    // their values unconverted.
                    !body -> {
                        inject<SimpleRequestApi>(SimpleRequestApi::class.java).value.postFormData(url, paramsMap, headerMap)
                    }
                    else -> {
                        // A Post with the body flag serializes the params map to JSON through
                        // Moshi and sends it as an application/json body.
                        inject<SimpleRequestApi>(SimpleRequestApi::class.java).value.postBody(
                            url,
                            moshi.adapter<Map<String, Any>>(object : TypeToken<Map<String, Any>>() {}.type)
                                .toJson(paramsMap)
                                    .toRequestBody("application/json".toMediaTypeOrNull()), headerMap
                        )
                    }
                }
                // A null body is turned into a thrown Throwable, which the catch below converts
                // into a failure.
                val body = response.body()?.string()
                return if (body != null) {
                    // A String T gets the raw text; any other T is parsed by Moshi, and a null
                    // parse result fails through !!.
                    if (T::class.java.name == String::class.java.name) {
                        Result.success(body as T)
                    } else {
                        Result.success(moshi.adapter(T::class.java).fromJson(body)!!)
                    }
                } else {
                    throw Throwable("response body is null")
                }
            } catch (e: Throwable) {
                // All errors, including the null-body and !! cases, come back as Result.failure
                // instead of propagating.
                return Result.failure(e)
            }

        }
    }


    inline fun get(url: String): SimpleRequest {
        return SimpleRequest(url, SimpleRequestMethod.Get)
    }
    /**
     * postFormData and postBody differ only in the body flag, which selects the form-data or JSON
     * path in request.
     */
    inline fun postFormData(url: String) = SimpleRequest(url, SimpleRequestMethod.Post)
    inline fun postBody(url: String) = SimpleRequest(url, SimpleRequestMethod.Post, true)
}
