/*
 * Turns a WeChat authorization result into a backend login. When success is true and both the
 * token bean and the user-info bean are present, it launches a main-thread coroutine. That
 * coroutine logs in with the WeChat access token, openid and unionid, stores the returned user
 * with its token, sets the Authorization header and reports success. Any other combination reports
 * failure with the incoming throwable's message. The flow mirrors phoneCodeLogin, differing in the
 * request fields and the failure log line.
 */
package com.welsalia.common

import com.welsalia.base.util.DevicesIdUtils
import com.welsalia.common.common.AhzySpHelper
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.User
import com.welsalia.common.data.bean.WxTokenBean
import com.welsalia.common.data.bean.WxUserInfoBean
import com.welsalia.common.net.MainApi
import com.welsalia.common.net.NetConfig
import com.welsalia.common.util.EncryptUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * wx登录回调
 */
class AhzyLibWeChatLoginCallback(private val callback: (success: Boolean, user: User?, errorMsg: String?) -> Unit, private val app: AhzyApplication) :
    (Boolean, Pair<WxTokenBean, WxUserInfoBean>?, Throwable?) -> Unit {
    override fun invoke(
        success: Boolean,
        pair: Pair<WxTokenBean, WxUserInfoBean>?,
        throwable: Throwable?
    ) {
        val wxTokenBean = pair?.first
        val wxUserInfoBean = pair?.second
        // All three conditions must hold, so a success flag with a null pair still takes the
        // failure branch, where throwable and therefore the message may be null.
        if (success && wxTokenBean != null && wxUserInfoBean != null) {
            val scope = MainScope()
            scope.launch {
                try {
                    // The Koin lookup sits inside the try, so an error resolving MainApi is
                    // reported through the callback instead of escaping the coroutine.
                    val mainApi: MainApi = KoinJavaComponent.inject<MainApi>(MainApi::class.java).value
                    val accessToken = wxTokenBean.access_token
                    // A missing nickname or avatar is sent as an empty string, unlike the
                    // phone-code flow, which sends null.
                    val loginResponse = mainApi.login(
                        LoginReq(
                            accessToken = accessToken,
                            umengChannel = AhzyLib.getUmengChannel(app),
                            deviceId = DevicesIdUtils.getDeviceId(app),
                            openId = wxTokenBean.openid, // openId
                            channel = EncryptUtils.desEncrypt(app.packetSha),
                            loginType = "WECHAT",
                            unionId = wxTokenBean.unionid, //仅微信使用
                            versionCode = app.versionCode,
                            nickName = wxUserInfoBean.nickname ?: "", //昵称
                            avatar = wxUserInfoBean.headimgurl ?: "", //头像地址
                        )
                    )
                    loginResponse.user.also {
                        it.token = loginResponse.token
                        AhzySpHelper.setUser(app, it)
                        NetConfig.COMMON_HEADERS["Authorization"] = it.token
                        callback.invoke(true, it, null)
                    }
                } catch (throwable: Exception) {
                    Timber.d("login fail: ${throwable.message}")
                    callback.invoke(false, null, throwable.message)
                }
            }
        } else {
            callback.invoke(false, null, throwable?.message)
        }
    }
}
