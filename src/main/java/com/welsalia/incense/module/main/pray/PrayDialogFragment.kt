/*
 * Shows a dialog for editing the prayer text, bound to PrayViewModel, and reports the outcome
 * through resultCallback. Start saves the current text and turns the SP_PRAY_SWITCH preference on,
 * then passes the text to the caller. Stop turns the switch off and passes an empty string. Close
 * only dismisses, so the caller gets no callback.
 */
package com.welsalia.incense.module.main.pray

import android.view.View
import com.welsalia.base.ktx.spPutApply
import com.welsalia.incense.data.constant.CommonConstants
import com.welsalia.incense.databinding.DialogEditPrayBinding
import com.welsalia.incense.module.base.MYBaseDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrayDialogFragment(private val resultCallback: (String) -> Unit) : MYBaseDialogFragment<DialogEditPrayBinding>() {

    private val mViewModel: PrayViewModel by viewModel()

    override fun initView() {

        // A dim amount of 0 leaves the screen behind the dialog undarkened.
        dialog?.window?.let {
            it.setDimAmount(0f)
        }

        // Without a lifecycle owner, the binding would not observe the LiveData in mViewModel, so
        // text changes would not reach the layout.
        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this

    }

    fun onClickClose(view: View) {
        dismiss()
    }

    fun onClickStart(view: View) {
        // The text is written to preferences before the callback runs, so a caller that reads
        // preferences sees the new value.
        spPutApply(CommonConstants.SP_PRAY_TXT, mViewModel.oPrayTxt.value!!)
        spPutApply(CommonConstants.SP_PRAY_SWITCH, true)

        resultCallback.invoke(mViewModel.oPrayTxt.value!!)
        dismiss()
    }

    fun onClickStop(view: View) {
        spPutApply(CommonConstants.SP_PRAY_SWITCH, false)

        // An empty string tells the caller that praying has stopped.
        resultCallback.invoke("")
        dismiss()
    }

    override fun cancelable(): Boolean {
        return true
    }

    override fun canceledOnTouchOutside(): Boolean {
        return true
    }

}
