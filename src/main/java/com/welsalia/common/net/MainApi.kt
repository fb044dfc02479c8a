/*
 * Declares the backend's HTTP endpoints as Retrofit suspend functions. Each call suspends until
 * the response body is converted into its declared return type. A non-2xx status or a conversion
 * failure surfaces as an exception from the call. Every path starts with "/", so it resolves
 * against the host root of the base URL rather than any path the base URL carries.
 */
package com.welsalia.common.net

import com.welsalia.common.data.bean.AdOptionInfo
import com.welsalia.common.data.bean.AlipayOrderResp
import com.welsalia.common.data.bean.Feedback
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.LoginResp
import com.welsalia.common.data.bean.PayOrderReq
import com.welsalia.common.data.bean.SendPhoneCodeReq
import com.welsalia.common.data.bean.SendPhoneCodeResp
import com.welsalia.common.data.bean.UpdateInfo
import com.welsalia.common.data.bean.User
import com.welsalia.common.data.bean.WePayOrderResp
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface MainApi {

    @POST("/api/auth/app/login")
    suspend fun login(
        @Body loginInfo: LoginReq
    ): LoginResp

    @POST("/api/auth/sms/valid/code")
    suspend fun sendPhoneCode(
        @Body loginInfo: SendPhoneCodeReq
    ): SendPhoneCodeResp

    @POST("/api/auth/sms/login")
    suspend fun phoneCodeLogin(
        @Body loginInfo: LoginReq
    ): LoginResp

    /**
     * Sends the two identifiers as query parameters alongside the login body.
     */
    @POST("/api/auth/one_key/login")
    suspend fun phoneOneKeyLogin(
        @Query("umAppkey") umAppkey: String,
        @Query("verifyId") verifyId: String,
        @Body loginInfo: LoginReq
    ): LoginResp

    @DELETE("/api/auth/app/logout")
    suspend fun logout(): Any

    @GET("/api/auth/app/info")
    suspend fun getUserInfo(): User

    @GET("/api/app/goods/group/{groupId}")
    suspend fun getGoodList(@Path("groupId") groupId: String): List<GoodInfo>

    /**
     * Differs from getGoodList only by the trailing "not" segment; both take the same group id and
     * return the same list type.
     */
    @GET("/api/app/goods/group/{groupId}/not")
    suspend fun getGoodListWithOutToken(@Path("groupId") groupId: String): List<GoodInfo>

    @POST("/api/app/pay/alipay/transactions")
    suspend fun alipayOrder(@Body order: PayOrderReq): AlipayOrderResp

    @POST("/api/app/pay/transactions")
    suspend fun weChatOrder(@Body order: PayOrderReq): WePayOrderResp

    /**
     * The Kotlin parameter time is sent under the query name startTime.
     */
    @GET("/api/app/ad_op/info")
    suspend fun getAdOptionInfo(
        @Query("packetSha") packetSha: String,
        @Query("versionNum") versionNum: Int,
        @Query("channel") channel: String,
        @Query("deviceNum") deviceNum: String,
        @Query("startTime") time: Long,
    ): AdOptionInfo

    @GET("/api/app/ad_op/new_update")
    suspend fun queryUpdateInfo(
        @Query("packetSha") packetSha: String,
        @Query("channel") channel: String
    ): UpdateInfo

    /**
     * The prepay id goes into the path and type into the query; the Boolean is read straight from
     * the response body.
     */
    @GET("/api/app/pay/transactions/prepay_id/{prepayId}")
    suspend fun queryWeChatOrderStatus(
        @Path(value = "prepayId") prepayId: String,
        @Query("type") type: String,
    ): Boolean

    @GET("/api/app/pay/alipay/transactions/query")
    suspend fun queryAlipayOrderStatus(
        @Query("packetId") packetId: String,
        @Query("outTradeNo") outTradeNo: String,
    ): Boolean

    @POST("/api/app_opinion_feedback/app")
    suspend fun feedback(@Body feedback: Feedback): Any

    @GET
    @Streaming
    suspend fun download(@retrofit2.http.Url url: String): ResponseBody
}
