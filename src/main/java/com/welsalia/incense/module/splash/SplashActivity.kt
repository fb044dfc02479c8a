/*
 * Decides where the app goes once the splash closes. A cold launch with stored user info tries
 * autoLogin: it opens the main screen on success and the WeChat login screen on failure. A cold
 * launch without stored info opens the main screen directly, and a hot launch only closes the
 * splash. The login screen's result comes back through onActivityResult, which finishes the splash
 * in every case.
 */
package com.welsalia.incense.module.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.welsalia.base.ktx.longToast
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.incense.R
import com.welsalia.incense.module.main.MainActivity
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class SplashActivity : AhzySplashActivity() {
    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun getPlacementId(): String = "YOUR_SPLASH_PLACEMENT_ID"


    override fun onSplashClosed() {
        // On a hot launch no screen is started; the splash simply finishes.
        if (!isHotLaunch()) {
            if (AhzyLib.getUserInfo(this) != null) {
                // Auto-login runs in a coroutine, and the screen switch moves to the main
                // dispatcher because it starts an activity and finishes this one.
                launch {
                    try {
                        AhzyLib.autoLogin()
                        withContext(Dispatchers.Main) {
                            MainActivity.start(this@SplashActivity)
                            finish()
                        }
                    } catch (e: Exception) {
                        Timber.d("onSplashClosed ${e.message}")
                        // 登录凭证失效时清除本地用户信息
                        if (e is HttpException) {
                            // Only 401 and 403 drop the stored user info, so the next cold launch
                            // skips auto-login and opens the main screen directly; any other
                            // failure keeps the info and the next launch tries autoLogin again.
                            if (e.code() == 401 || e.code() == 403) {
                                AhzyLib.clearUserInfo(this@SplashActivity)
                            }
                        }

                        withContext(Dispatchers.Main) {
                            // The splash stays open here and waits for the login result in
                            // onActivityResult.
                            WeChatLoginActivity.start(this@SplashActivity)
                        }
                    }
                }
            } else {
                MainActivity.start(this)
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1102: 登录页返回
        if (requestCode == WeChatLoginActivity.REQUEST_CODE_LOGIN) {
            if (resultCode == Activity.RESULT_OK) {
                MainActivity.start(this)
            } else {
                longToast("登录失败")
            }
            finish()
        }
    }
}
