/*
 * Shows a settings dialog whose click handlers open other screens or show toasts. VIP purchase
 * requires a logged-in user. If there is none, the login activity is started, and its result
 * returns through onActivityResult, which refreshes the user in SettingViewModel. Preferences are
 * blocked while the burning flag from the arguments is true. The update button depends on
 * oIsNeedUpdate, which the view model fills asynchronously.
 */
package com.welsalia.incense.module.main.setting

import android.app.Activity
import android.content.Intent
import android.view.View
import com.welsalia.base.ktx.longToast
import com.welsalia.base.ktx.toast
import com.welsalia.base.util.DeviceUtil
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.feedback.FeedbackFragment
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.util.ChannelUtil
import com.welsalia.incense.data.constant.IntentConstants
import com.welsalia.incense.databinding.DialogSettingBinding
import com.welsalia.incense.module.base.MYBaseDialogFragment
import com.welsalia.incense.module.main.setting.preference.PreferenceFragment
import com.welsalia.incense.module.vip.VipFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingDialogFragment : MYBaseDialogFragment<DialogSettingBinding>() {

    private val mViewModel: SettingViewModel by viewModel()

    /**
     * This is null when no arguments were set, and false when the key is missing.
     */
    private val mIncenseIsBurning: Boolean? by lazy {
        arguments?.getBoolean(IntentConstants.INTENT_INCENSE_BURNING)
    }

    override fun initView() {

        dialog?.window?.let {
            it.setDimAmount(0f)
        }

        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this

    }

    fun onClickClose(view: View) {
        dismiss()
    }

    fun onClickVip(view: View) {
        // A logged-out user is sent to log in first, and the outcome arrives in onActivityResult.
        if (AhzyLib.getUserInfo(requireContext()) == null) {
            WeChatLoginActivity.start(this)
            return
        }

        // A user who is already VIP gets no response from this button.
        if (!AhzyLib.userIsVip(requireContext())) {
            VipFragment.start(this)
        }

    }

    fun onClickPreference(view: View) {

        // Comparing with true treats a null flag as not burning.
        if (mIncenseIsBurning == true) {
            toast("正在烧香，请烧完后再设置")
            return
        }

        PreferenceFragment.start(this)
    }

    fun onClickFeedback(view: View) {
        FeedbackFragment.start(this)
    }

    fun onClickContactUs(view: View) {
        DeviceUtil.setClipboardInviteCode("support@mail.example", requireContext())
        longToast("已复制邮箱地址")
    }

    fun onClickUserAgreement(view: View) {
        val userUrl = ChannelUtil.getUserUrl(context)
        WebPageFragment.start(this, userUrl, "用户协议")
    }

    fun onClickPrivacy(view: View) {
        val privacyUrl = ChannelUtil.getPrivacyUrl(context)
        WebPageFragment.start(this, privacyUrl, "隐私政策")
    }

    fun onClickUpdate(view: View) {
        // The flag stays false until the view model's check succeeds, so an early tap takes the
        // else branch.
        if (mViewModel.oIsNeedUpdate.value == true) {
            launch {
                AhzyLib.checkAppUpdate(requireActivity(), true)
            }
        } else {
            longToast("当前已是最新版本")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the login request is handled here; other results go only to super.
        if (requestCode == WeChatLoginActivity.REQUEST_CODE_LOGIN) {
            if (resultCode == Activity.RESULT_OK) {
                // The user is re-read so views bound to oUser show the logged-in state.
                mViewModel.refreshUser()
            } else {
                toast("登录失败")
            }
        }
    }

    override fun cancelable(): Boolean {
        return true
    }

    override fun canceledOnTouchOutside(): Boolean {
        return true
    }

}
