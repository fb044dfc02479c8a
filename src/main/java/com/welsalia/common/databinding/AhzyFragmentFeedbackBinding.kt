/*
 * Wraps the feedback layout and holds its content box, contact box and submit button, each looked
 * up once when the binding is built. The constructor is private, so instances come only from
 * inflate.
 */
package com.welsalia.common.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import com.welsalia.base.R

/**
 * View binding of res/layout/ahzy_fragment_feedback.xml.
 */
class AhzyFragmentFeedbackBinding private constructor(private val rootView: View) : ViewBinding {

    /**
     * FeedbackFragment.submit reads these two inputs and toggles the button below.
     */
    val etContent: EditText = rootView.findViewById(R.id.et_feedback_content)
    val etContact: EditText = rootView.findViewById(R.id.et_feedback_contact)
    val btnSubmit: Button = rootView.findViewById(R.id.btn_feedback_submit)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * JvmStatic lets Java callers call inflate on the class without going through Companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            AhzyFragmentFeedbackBinding(inflater.inflate(R.layout.ahzy_fragment_feedback, parent, attachToParent))
    }
}
