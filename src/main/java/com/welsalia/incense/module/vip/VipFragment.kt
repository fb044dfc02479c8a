/*
 * Shows the goods on offer and runs the purchase flow for VIP. When the fragment opens, it binds
 * itself and VipViewModel to the layout and loads the goods list. Paying needs stored user info:
 * without it the login screen opens, and a successful login either leaves the page for a user who
 * is already VIP or re-enters onClickPay. After a successful payment the user info is queried
 * again before the page closes.
 */
package com.welsalia.incense.module.vip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.welsalia.base.ktx.longToast
import com.welsalia.base.ktx.toast
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.incense.databinding.FragmentVipBinding
import com.welsalia.incense.module.base.MYBaseFragment
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class VipFragment : MYBaseFragment<FragmentVipBinding, VipViewModel>() {

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(
                VipFragment::class.java,
            )
        }
    }

    override val mViewModel: VipViewModel by viewModel()
    override fun isSupportToolbar(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(requireActivity())
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this

        // Until oGoodInfoWrap holds a value, onClickPay does nothing after its login check.
        mViewModel.loadGoodList()
    }

    fun onClickBack(view: View) {
        onToolbarBackPress()
    }

    fun onClickPay(view: View) {
        if (AhzyLib.getUserInfo(requireContext()) == null) {
            // Paying resumes from onActivityResult once login succeeds.
            WeChatLoginActivity.start(this) //没有就去登录
            return
        }
        mViewModel.oGoodInfoWrap.value?.let {
            mViewModel.setStateLoading()        //显示加载中
            // Sends the selected channel with the goods' id and real price; oPayChannel must
            // already hold a value at this point.
            AhzyLib.pay(requireActivity(), mViewModel.oPayChannel.value!!, it.goodInfo.id, it.goodInfo.realPrice) { success, msg ->
                mViewModel.setStateNormal()     //恢复正常状态
                if (success) {
                    toast("购买成功")
                    // Refreshes the user info so the VIP state matches the purchase; the page is
                    // left whether the refresh succeeds or fails, because the payment has already
                    // gone through.
                    mViewModel.executeWithPageState {
                        AhzyLib.queryUserInfo(this@VipFragment.requireContext())
                    }.onSuccess {
                        onToolbarBackPress()
                    }.onError {
                        longToast("用户信息获取失败，请稍后再试")
                        onToolbarBackPress()
                    }

                } else {
                    longToast("购买失败，请稍后再试")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 1102: 登录页返回
        if (requestCode == 1102) {
            if (resultCode == Activity.RESULT_OK) {

                // A user who is already VIP after logging in has nothing to buy, so the page
                // closes instead of starting a payment.
                if (AhzyLib.userIsVip(requireContext())) {
                    onToolbarBackPress()
                } else {
                    // Retries the payment now that user info is stored.
                    onClickPay(mViewBinding.root)
                }
            } else {
                toast("登录失败")
            }
        }
    }
}
