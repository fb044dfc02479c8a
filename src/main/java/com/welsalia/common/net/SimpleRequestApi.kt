/*
 * Generic Retrofit calls for arbitrary endpoints that return the raw Response<ResponseBody>. The
 * status code, headers and body parsing are left to the caller, and a non-2xx reply does not
 * throw.
 */
package com.welsalia.common.net

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface SimpleRequestApi {

    /**
     * encoded = true keeps slashes in url unescaped, so a multi-segment relative path fills the
     * single {path} slot.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun postFormData(
        @Path(value = "path", encoded = true) url: String,
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>? = mapOf(),
        @HeaderMap headers: Map<String, String> = mapOf(),
    ): Response<ResponseBody>

    @POST("{path}")
    suspend fun postBody(
        @Path(value = "path", encoded = true) url: String,
        @Body body: RequestBody,
        @HeaderMap headers: Map<String, String> = mapOf(),
    ): Response<ResponseBody>

    @GET
    suspend fun get(
        @retrofit2.http.Url url: String,
        @QueryMap params: Map<String, String>? = mapOf(),
        @HeaderMap headers: Map<String, String> = mapOf(),
    ): Response<ResponseBody>
}
