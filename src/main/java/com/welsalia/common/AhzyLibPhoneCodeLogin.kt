/*
 * Sends an SMS-code login request. On a response, it copies the response token onto the returned
 * user, saves that user, puts the token in the shared Authorization header and reports success.
 * Any Exception from the request or these steps is reported as failure with its message.
 */
package com.welsalia.common

import com.welsalia.base.util.DevicesIdUtils
import com.welsalia.common.common.AhzySpHelper
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.MainApi
import com.welsalia.common.net.NetConfig
import com.welsalia.common.util.EncryptUtils

/**
 * @Description: 手机验证码登陆请求
 */
suspend fun phoneCodeLogin(
    mainApi: MainApi,
    app: AhzyApplication,
    phoneNumber: String,
    code: String,
    codeId: String,
    callback: (success: Boolean, user: User?, errorMsg: String?) -> Unit
) {
    try {
        // The phone number travels in openId and loginType is fixed to PHONE, while accessToken,
        // unionId, nickName and avatar are left null.
        val loginResponse = mainApi.phoneCodeLogin(
            LoginReq(
                accessToken = null,
                umengChannel = AhzyLib.getUmengChannel(app),
                deviceId = DevicesIdUtils.getDeviceId(app),
                openId = phoneNumber, // 手机号
                channel = EncryptUtils.desEncrypt(app.packetSha),
                loginType = "PHONE",
                unionId = null,
                versionCode = app.versionCode,
                nickName = null,
                avatar = null,
                smsCode = code, //验证码
                codeId = codeId, //验证码唯一标识
            )
        )
        loginResponse.user.also {
            it.token = loginResponse.token
            AhzySpHelper.setUser(app, it)
            NetConfig.COMMON_HEADERS["Authorization"] = it.token
            callback.invoke(true, it, null)
        }
    } catch (throwable: Exception) {
        // Failure always passes a null user, and the message itself may be null.
        callback.invoke(false, null, throwable.message)
    }
}
