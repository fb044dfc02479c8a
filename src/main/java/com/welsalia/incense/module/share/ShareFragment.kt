/*
 * Share screen without a toolbar whose two buttons swap roles depending on whether this is the
 * first incense. On the first incense the primary button shares and the secondary one goes back;
 * later the primary goes back and the secondary shares. Sharing passes AhzyLib.shareH5 a page link
 * built from the incense count and the view model's share text, plus a fixed title and
 * description.
 */
package com.welsalia.incense.module.share

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AhzyLib
import com.welsalia.incense.R
import com.welsalia.incense.databinding.FragmentShareBinding
import com.welsalia.incense.module.base.MYBaseFragment
import com.welsalia.incense.util.NumToCNTextUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.net.URLEncoder

// 分享 Fragment
class ShareFragment : MYBaseFragment<FragmentShareBinding, ShareViewModel>(),
    ShareViewModel.ViewModelAction {
    override val mViewModel: ShareViewModel by viewModel()

    override fun isSupportToolbar(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Pan mode shifts the window when the soft keyboard opens, instead of resizing the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // 状态栏颜色
        activity?.window?.statusBarColor =
            requireContext().getColor(R.color.window_bg)

        mViewModel.setViewModelAction(this)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
    }

    fun onClickPrimaryBtn(@Suppress("UNUSED_PARAMETER") view: View) {
        if (mViewModel.oIsFirstIncense.value == true) {
            // n is the incense count in Chinese numerals. p alternates 0 and 1 with the count: 1
            // gives 0, 2 gives 1, 3 gives 0. t is the share text, URL-encoded.
            AhzyLib.shareH5(
                requireActivity(),
                "http://share.example:36667/share/dyzx.html?n=${NumToCNTextUtil.numberToChinese(mViewModel.mIncenseNumber)}&p=${(mViewModel.mIncenseNumber - 1) % 2}&t=${URLEncoder.encode(mViewModel.oShareTxt.value, "UTF-8")}",
                "手机电子烧香", "静心，祈福，专注，减压，模拟真实烧香"
            )
            // 点击分享按钮
        } else onToolbarBackPress()
    }

    /**
     * Builds the same share link as onClickPrimaryBtn, but only when this is not the first
     * incense.
     */
    fun onClickSubBtn(@Suppress("UNUSED_PARAMETER") view: View) {
        if (mViewModel.oIsFirstIncense.value == true) {
            // 返回上一个页面
            onToolbarBackPress()
        } else {
            AhzyLib.shareH5(
                requireActivity(),
                "http://share.example:36667/share/dyzx.html?n=${NumToCNTextUtil.numberToChinese(mViewModel.mIncenseNumber)}&p=${((mViewModel.mIncenseNumber - 1) % 2)}&t=${URLEncoder.encode(mViewModel.oShareTxt.value, "UTF-8")}",
                "手机电子烧香", "静心，祈福，专注，减压，模拟真实烧香"
            )
        }
    }

    fun onClickBack(@Suppress("UNUSED_PARAMETER") view: View) {
        onToolbarBackPress()
    }

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(ShareFragment::class.java)
        }
    }
}
