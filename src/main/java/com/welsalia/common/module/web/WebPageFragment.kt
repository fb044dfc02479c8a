/*
 * Fragment page that shows one web page in a WebView. start packs the URL and an optional title
 * into the extras. onViewCreated sets the toolbar title, enables JavaScript and DOM storage, keeps
 * navigation inside the WebView and loads the URL. The WebView is destroyed when the view goes
 * away.
 */
package com.welsalia.common.module.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.data.constants.IntentConstants
import com.welsalia.common.databinding.AhzyFragmentWebPageBinding
import com.welsalia.common.module.base.AhzyViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 网页: shows [IntentConstants.INTENT_URL] under the title [IntentConstants.INTENT_TITLE].
 */
class WebPageFragment : BaseVMFragment<AhzyFragmentWebPageBinding, AhzyViewModel>() {

    companion object {
        fun start(any: Any, url: String, title: String? = null) {
            // A null title ends up as an empty toolbar title.
            IntentStarter.create(any)
                .withExtras(bundleOf(IntentConstants.INTENT_URL to url, IntentConstants.INTENT_TITLE to title))
                .startFragment(WebPageFragment::class.java)
        }
    }

    override val mViewModel: AhzyViewModel by viewModel()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing title leaves the toolbar title empty.
        mToolBar?.setTitle(arguments?.getString(IntentConstants.INTENT_TITLE) ?: "")
        mViewBinding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // links open inside this page
            webViewClient = WebViewClient()
            // Without a URL argument, the WebView stays blank.
            arguments?.getString(IntentConstants.INTENT_URL)?.let { loadUrl(it) }
        }
    }

    override fun onDestroyView() {
        // The WebView is destroyed before the base class's onDestroyView runs.
        mViewBinding.webView.destroy()
        super.onDestroyView()
    }
}
