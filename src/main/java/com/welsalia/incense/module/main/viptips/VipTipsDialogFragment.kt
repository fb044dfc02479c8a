/*
 * Dialog that cannot be dismissed by touching outside or by cancelling, and has no background dim.
 * The layout calls back into it for its close and submit buttons.
 */
package com.welsalia.incense.module.main.viptips

import android.view.View
import com.welsalia.incense.databinding.DialogVipTipsBinding
import com.welsalia.incense.module.base.MYBaseDialogFragment
import com.welsalia.incense.module.vip.VipFragment

class VipTipsDialogFragment : MYBaseDialogFragment<DialogVipTipsBinding>() {
    override fun canceledOnTouchOutside(): Boolean = false

    override fun cancelable(): Boolean = false

    override fun initView() {
        dialog?.window?.setDimAmount(0f) // 背景不要灰色的
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
    }

    fun onClickClose(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    /**
     * The VIP page is started before this dialog closes.
     */
    fun onClickSubmit(@Suppress("UNUSED_PARAMETER") view: View) {
        VipFragment.start(this)
        dismiss()
    }
}
