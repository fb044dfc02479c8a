/*
 * Adapts the phone auto-login plugin's four-argument result to the app's three-argument login
 * callback. A non-success code reports failure at once with the plugin's message. A success code
 * passes the verify id and token to phoneAutoLoginCoroutine on a main-thread coroutine, along with
 * the same callback.
 */
package com.welsalia.common

import android.app.Application
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.MainApi
import com.welsalia.common.plugin.IPhoneAutoLoginPlugin
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * @Description: 静默获取手机号回调
 */
class AhzyLibPhoneAutoLoginCallback(private val callback: (success: Boolean, user: User?, errorMsg: String?) -> Unit) :
    (Int, String?, String?, String?) -> Unit {
    override fun invoke(code: Int, verifyId: String?, token: String?, message: String?) {
        if (code != IPhoneAutoLoginPlugin.CODE_SUCCESS) {
            // 获取手机号失败
            callback.invoke(false, null, message)
            return
        }
        // These are resolved from Koin only on the success path. The cast requires the registered
        // Application to be an AhzyApplication.
        val app = KoinJavaComponent.inject<Application>(Application::class.java).value as AhzyApplication
        val mainApi: MainApi = KoinJavaComponent.inject<MainApi>(MainApi::class.java).value

        val scope = MainScope()

        scope.launch {
            // 使用验证号登陆
            phoneAutoLoginCoroutine(mainApi, verifyId, token, app, callback)
        }
    }
}
