/*
 * Holds the WeChat login layout's root and its login button, looked up once when the binding is
 * built. The constructor is private, so instances come only from inflate.
 */
package com.welsalia.common.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.viewbinding.ViewBinding
import com.welsalia.base.R

/**
 * View binding of res/layout/ahzy_activity_wechat_login.xml.
 */
class AhzyActivityWechatLoginBinding private constructor(private val rootView: View) : ViewBinding {

    val btnWechatLogin: Button = rootView.findViewById(R.id.btn_wechat_login)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * JvmStatic lets Java callers call inflate on the class without going through Companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            AhzyActivityWechatLoginBinding(inflater.inflate(R.layout.ahzy_activity_wechat_login, parent, attachToParent))
    }
}
