/*
 * Keeps one set of pending callbacks for each flow in this object. login and pay store theirs
 * before sending the request, and the handler registered in init takes them, clears them and calls
 * them. init must run first; without it both flows fail at once through their own callback. The
 * login code becomes a token and user info through two GET calls made by get, which turns HTTP
 * errors, WeChat error bodies and empty bodies into IOExceptions.
 */
package com.welsalia.wechatloginpay

import android.content.Context
import com.welsalia.common.data.bean.WxTokenBean
import com.welsalia.common.data.bean.WxUserInfoBean
import com.welsalia.wechatloginpay.bean.WxPayBean
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber
import java.io.IOException
import java.util.UUID

/**
 * WeChat sign-in and pay through the WeChat OpenSDK. login asks WeChat for a one-time code, exchanges it at
 * WeChat's OAuth endpoints (base url from the system property wechat.api.base.url) for the token and then the user
 * info, off the main thread, and hands both and the code to success on the main thread. pay sends the signed order
 * to WeChat and reports WeChat's answer. One login and one pay can wait for an answer at a time.
 */
object WechatUtil {

    private const val DEFAULT_API_BASE_URL = "https://api.weixin.qq.com/"

    private lateinit var mApi: IWXAPI
    private var mAppId = ""
    private var mSecret = ""

    private val mScope = MainScope()
    private val mHttpClient = OkHttpClient()
    private val mMoshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * The state sent with the last login; an answer that carries any other state is a failure.
     */
    private var mLoginState: String? = null
    private var mLoginSuccess: ((Pair<WxTokenBean, WxUserInfoBean>, String) -> Unit)? = null
    private var mLoginFailure: ((Throwable) -> Unit)? = null
    private var mPayCallback: ((Boolean, Throwable?) -> Unit)? = null

    fun init(context: Context, appId: String, secret: String) {
        mAppId = appId
        mSecret = secret
        mApi = WXAPIFactory.createWXAPI(context, appId, true)
        mApi.registerApp(appId)
        // Answers are routed by their type; any other response type is ignored.
        mApi.setEventHandler(object : IWXAPIEventHandler {
            override fun onResp(resp: BaseResp) {
                when (resp) {
                    is SendAuth.Resp -> onAuthResp(resp)
                    is PayResp -> onPayResp(resp)
                }
            }
        })
    }

    fun login(success: (Pair<WxTokenBean, WxUserInfoBean>, String) -> Unit, failure: (Throwable) -> Unit) {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // A fresh random state for each login is compared in onAuthResp, so only the answer to
        // this request passes.
        req.state = UUID.randomUUID().toString()
        mLoginState = req.state
        // Stored before sendReq because the answer arrives through the handler. A second login
        // before that answer replaces these, and the first caller then hears nothing.
        mLoginSuccess = success
        mLoginFailure = failure
        // When sendReq returns false, the callbacks are cleared so a late answer finds nothing to
        // call, and failure runs on the caller's thread.
        if (!::mApi.isInitialized || !mApi.sendReq(req)) {
            mLoginSuccess = null
            mLoginFailure = null
            failure(Throwable("wechat is not registered, call init first"))
        }
    }

    fun pay(bean: WxPayBean, callback: (success: Boolean, throwable: Throwable?) -> Unit) {
        val req = PayReq()
        req.appId = bean.appId
        req.partnerId = bean.partnerId
        req.prepayId = bean.prepayId
        req.nonceStr = bean.nonceStr
        req.timeStamp = bean.timeStamp
        req.packageValue = bean.packageValue
        req.sign = bean.sign
        mPayCallback = callback
        if (!::mApi.isInitialized || !mApi.sendReq(req)) {
            mPayCallback = null
            callback(false, Throwable("wechat is not registered, call init first"))
        }
    }

    private fun onAuthResp(resp: SendAuth.Resp) {
        // Both callbacks are taken and cleared before the answer is checked, so a repeated answer,
        // or one with no login pending, is dropped.
        val success = mLoginSuccess ?: return
        val failure = mLoginFailure ?: return
        mLoginSuccess = null
        mLoginFailure = null
        // A cancelled or denied login fails with WeChat's errStr when there is one, and so does an
        // answer whose state differs from the one login stored.
        if (resp.errCode != BaseResp.ErrCode.ERR_OK || resp.state != mLoginState) {
            failure(Throwable(resp.errStr ?: "wechat login errCode: ${resp.errCode}"))
            return
        }
        val code = resp.code
        // MainScope runs on the main thread, so success and failure are called there; only the two
        // HTTP calls move to Dispatchers.IO.
        mScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    // Read on each login, so a system property set later still takes effect;
                    // without the property the public endpoint is used.
                    val baseUrl = System.getProperty("wechat.api.base.url", DEFAULT_API_BASE_URL).toHttpUrl()
                    val token = get(
                        baseUrl.newBuilder().addPathSegments("sns/oauth2/access_token")
                            .addQueryParameter("appid", mAppId)
                            .addQueryParameter("secret", mSecret)
                            .addQueryParameter("code", code)
                            .addQueryParameter("grant_type", "authorization_code")
                            .build(),
                        WxTokenBean::class.java
                    )
                    // Needs the access_token and openid from the first answer, so the two calls
                    // run in order.
                    val userInfo = get(
                        baseUrl.newBuilder().addPathSegments("sns/userinfo")
                            .addQueryParameter("access_token", token.access_token)
                            .addQueryParameter("openid", token.openid)
                            .build(),
                        WxUserInfoBean::class.java
                    )
                    token to userInfo
                }
                success(result, code)
            } catch (e: Exception) {
                Timber.d("wechat login error: ${e.message}")
                // Any exception from either HTTP call ends here, including the errors thrown by
                // get.
                failure(e)
            }
        }
    }

    private fun onPayResp(resp: PayResp) {
        val callback = mPayCallback ?: return
        mPayCallback = null
        // Only ERR_OK counts as paid; a cancel or any other code reports false, with errStr or the
        // code.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) callback(true, null)
        else callback(false, Throwable(resp.errStr ?: "wechat pay errCode: ${resp.errCode}"))
    }

    /**
     * WeChat answers errors as a JSON body with a non-zero errcode, which is thrown here.
     */
    private fun <T> get(url: HttpUrl, type: Class<T>): T =
        mHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body?.string().orEmpty()
            // A non-2xx status fails with its code and path, without the body being parsed.
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} from ${url.encodedPath}")
            // Parsed once as a plain map just to look for errcode, then a second time into the
            // requested type.
            val fields = mMoshi.adapter(Map::class.java).fromJson(body).orEmpty()
            // A missing or non-numeric errcode counts as 0, so an answer without one passes.
            val errcode = (fields["errcode"] as? Number)?.toInt() ?: 0
            if (errcode != 0) throw IOException("wechat error $errcode: ${fields["errmsg"]}")
            // A body of JSON null yields a null result, which is thrown as an empty answer.
            mMoshi.adapter(type).fromJson(body) ?: throw IOException("empty answer from ${url.encodedPath}")
        }
}
