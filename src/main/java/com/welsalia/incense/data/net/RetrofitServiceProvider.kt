/*
 * Sets up the Retrofit client for MainApi, adding the shared-header interceptor and a logging
 * interceptor to the OkHttp builder.
 */
package com.welsalia.incense.data.net

import com.welsalia.base.net.BaseRetrofitServiceProvider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class RetrofitServiceProvider : BaseRetrofitServiceProvider() {

    val mainApi: MainApi
        get() = genRetrofitClient("http://mvvm.android.com").create(MainApi::class.java)

    override fun addInterceptors(builder: OkHttpClient.Builder) {
        builder.addInterceptor(HeaderParamsInterceptor(NetConfig.COMMON_HEADERS))
        val interceptor = HttpLoggingInterceptor()
        // Level NONE makes this interceptor log nothing; it runs after the header interceptor, so
        // raising the level would show the added headers.
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(interceptor)
    }
}
