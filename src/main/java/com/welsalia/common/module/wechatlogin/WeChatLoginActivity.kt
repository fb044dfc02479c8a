/*
 * Login page with one WeChat button. Clicking it disables the button, shows the loading state and
 * calls AhzyLib.weChatLogin. The callback is handled on the UI thread: the normal state returns,
 * and success sets RESULT_OK and finishes, while failure shows a toast and lets the user retry.
 */
package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.os.Bundle
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.ktx.longToast
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AhzyLib
import com.welsalia.common.databinding.AhzyActivityWechatLoginBinding
import com.welsalia.common.module.base.AhzyViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 微信登录页: the result is RESULT_OK after a successful login; leaving without one gives
 * RESULT_CANCELED.
 */
class WeChatLoginActivity : BaseVMActivity<AhzyActivityWechatLoginBinding, AhzyViewModel>() {

    companion object {
        /**
         * The caller matches this code in its result handler to recognise the login result.
         */
        const val REQUEST_CODE_LOGIN = 1102

        /**
         * Started for result [REQUEST_CODE_LOGIN] from an activity or a fragment.
         */
        fun start(any: Any) {
            IntentStarter.create(any).startActivityForResult(WeChatLoginActivity::class.java, REQUEST_CODE_LOGIN)
        }
    }

    override val mViewModel: AhzyViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        mToolBar?.setTitle("登录")
        mViewBinding.btnWechatLogin.setOnClickListener { weChatLogin() }
    }

    private fun weChatLogin() {
        // The button stays disabled until the callback re-enables it, so taps can't start a second
        // login.
        mViewBinding.btnWechatLogin.isEnabled = false
        mViewModel.setStateLoading()
        AhzyLib.weChatLogin { isSuccess, _, errorMsg ->
            runOnUiThread {
                mViewModel.setStateNormal()
                mViewBinding.btnWechatLogin.isEnabled = true
                if (isSuccess) {
                    // The result is set before finish so the caller receives RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    // For example, errorMsg "timeout" shows "登录失败: timeout", and a null message
                    // shows just "登录失败".
                    longToast("登录失败${errorMsg?.let { ": $it" } ?: ""}")
                }
            }
        }
    }
}
