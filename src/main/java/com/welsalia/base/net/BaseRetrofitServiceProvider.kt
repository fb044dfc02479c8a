/*
 * Builds a Retrofit instance for a base URL with 15-second connect, read and write timeouts, and
 * lets subclasses add OkHttp interceptors before the client is built.
 */
package com.welsalia.base.net

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * 生成Retrofit：OkHttp加上子类addInterceptors添加的拦截器，JSON由Moshi转换
 */
abstract class BaseRetrofitServiceProvider {

    fun genRetrofitClient(baseUrl: String): Retrofit {
        val builder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
        // This runs before build, so interceptors added by subclasses become part of the client.
        addInterceptors(builder)
        // Each call builds a new OkHttpClient and Moshi, so the returned Retrofit instances share
        // nothing.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(builder.build())
            .addConverterFactory(
                MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
            )
            .build()
    }

    open fun addInterceptors(builder: OkHttpClient.Builder) {}
}
