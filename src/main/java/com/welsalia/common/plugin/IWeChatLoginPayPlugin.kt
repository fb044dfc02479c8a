package com.welsalia.common.plugin

import android.content.Context
import com.welsalia.common.data.bean.WxPayBean
import com.welsalia.common.data.bean.WxTokenBean
import com.welsalia.common.data.bean.WxUserInfoBean

/**
 * 微信登录支付插件
 */
interface IWeChatLoginPayPlugin {

    /**
     * 初始化
     */
    fun init(context: Context, appId: String, appSecret: String)

    /**
     * 微信登录
     */
    fun weChatLogin(callback: (succ: Boolean, result: Pair<WxTokenBean, WxUserInfoBean>?, throwable:Throwable?) -> Unit)


    /**
     * 微信支付
     */
    fun wePay(bean: WxPayBean, callback: (succ: Boolean, throwable: Throwable?) -> Unit)


}
