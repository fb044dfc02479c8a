/*
 * Non-cancelable dialog with three choices: close, open feedback, or go to the app store. The
 * layout reaches these click handlers through the page variable set in initView.
 */
package com.welsalia.incense.module.main.comment

import android.view.View

import com.welsalia.base.ktx.longToast
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.feedback.FeedbackFragment
import com.welsalia.incense.databinding.DialogCommentBinding
import com.welsalia.incense.module.base.MYBaseDialogFragment

class CommentDialogFragment : MYBaseDialogFragment<DialogCommentBinding>() {


    override fun initView() {

        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this

    }


    fun onClickClose(view: View) {
        dismiss()
    }

    fun onClickFeedback(view: View) {
        FeedbackFragment.start(this)
        dismiss()
    }

    fun onClickComment(view: View) {
        // If gotoAppStore returns false, a long toast is shown and dismiss is skipped, so the
        // dialog stays open.
        if (!AhzyLib.gotoAppStore(requireContext())) {
            longToast("未找到对应的应用商店")
            return
        }
        dismiss()
    }


    override fun cancelable() = false

    override fun canceledOnTouchOutside() = false
}
