/*
 * Feedback screen opened as a fragment page. submit trims both inputs, rejects empty content and
 * sends the content and the contact to the backend through the view model. The submit button stays
 * disabled while the request runs. Success thanks the user and closes the page; failure re-enables
 * the button so the user can retry.
 */
package com.welsalia.common.module.feedback

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.ktx.longToast
import com.welsalia.base.ktx.toast
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.data.bean.Feedback
import com.welsalia.common.databinding.AhzyFragmentFeedbackBinding
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.MainApi
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

/**
 * 意见反馈: the text (required) and a contact are sent to the backend.
 */
class FeedbackFragment : BaseVMFragment<AhzyFragmentFeedbackBinding, AhzyViewModel>() {

    companion object {
        /**
         * Hands the caller to IntentStarter, which opens this fragment.
         */
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(FeedbackFragment::class.java)
        }
    }

    override val mViewModel: AhzyViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mToolBar?.setTitle("意见反馈")
        mViewBinding.btnSubmit.setOnClickListener { submit() }
    }

    private fun submit() {
        // Trimming makes whitespace-only content count as empty.
        val content = mViewBinding.etContent.text.toString().trim()
        if (content.isEmpty()) {
            toast("请输入反馈内容")
            return
        }
        // A blank contact is sent as null, not as an empty string.
        val contact = mViewBinding.etContact.text.toString().trim().ifEmpty { null }
        // Blocks double submits; only the error path enables it again, since success leaves the
        // page.
        mViewBinding.btnSubmit.isEnabled = false
        mViewModel.execute {
            KoinJavaComponent.inject<MainApi>(MainApi::class.java).value.feedback(Feedback(content, contact))
        }.onSuccess {
            toast("感谢您的反馈")
            // Closes the page the same way the toolbar back button does.
            onToolbarBackPress()
        }.onError {
            mViewBinding.btnSubmit.isEnabled = true
            longToast("提交失败，请稍后再试")
        }
    }
}
