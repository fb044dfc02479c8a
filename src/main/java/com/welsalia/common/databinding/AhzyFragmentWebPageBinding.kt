/*
 * Wraps the web page layout and holds its single WebView, looked up once when the binding is
 * built. Instances come only from inflate.
 */
package com.welsalia.common.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.viewbinding.ViewBinding
import com.welsalia.base.R

/**
 * View binding of res/layout/ahzy_fragment_web_page.xml.
 */
class AhzyFragmentWebPageBinding private constructor(private val rootView: View) : ViewBinding {

    /**
     * WebPageFragment configures this view and later destroys it.
     */
    val webView: WebView = rootView.findViewById(R.id.web_view)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * JvmStatic lets Java callers call inflate on the class without going through Companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            AhzyFragmentWebPageBinding(inflater.inflate(R.layout.ahzy_fragment_web_page, parent, attachToParent))
    }
}
