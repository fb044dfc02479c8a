/*
 * Logs in with one-key phone verification. It sends verifyId and a LoginReq built from the token,
 * channel, device id, encrypted packetSha and versionCode. It then saves the returned user with
 * the response token attached, and puts that token into the common Authorization header for later
 * requests. Any exception, including a null verifyId or a missing phone login plugin hitting !!,
 * yields callback(false, null, message).
 */
package com.welsalia.common

import com.welsalia.base.util.DevicesIdUtils
import com.welsalia.common.common.AhzySpHelper
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.MainApi
import com.welsalia.common.net.NetConfig
import com.welsalia.common.util.EncryptUtils

suspend fun phoneAutoLoginCoroutine(mainApi: MainApi, verifyId: String?, token: String?, app: AhzyApplication, callback: (isSuccess: Boolean, user: User?, msg: String?) -> Unit) {
    try {

        val loginResp = mainApi.phoneOneKeyLogin(AhzyLib.mPhoneAutoLoginPlugin!!.getUmengAutoPhoneLoginAppKey(), verifyId!!,
                LoginReq(
                        token,
                        AhzyLib.getUmengChannel(app),
                        DevicesIdUtils.getDeviceId(app),
                        null,
                        EncryptUtils.desEncrypt(app.packetSha),
                        null,
                        null,
                        app.versionCode
                )
        )
        //设置token和用户信息
        val user = loginResp.user.apply {
            // The token is set before setUser so that the saved user carries it.
            this.token = loginResp.token
        }
        AhzySpHelper.setUser(app, user)
        //设置网络请求头token参数
        NetConfig.COMMON_HEADERS["Authorization"] = user.token

        // Success is reported only after the user is saved and the header is set.
        callback(true, user, null)
    } catch (e: Exception) {
        callback(false, null, e.message)
    }
}
