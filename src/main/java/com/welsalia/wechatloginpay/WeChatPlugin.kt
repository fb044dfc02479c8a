/*
 * Adapts WechatUtil to the IWeChatLoginPayPlugin interface, copying login and payment results into
 * the common bean types. Each outcome goes to one callback carrying a success flag, an optional
 * result and an optional Throwable. init hands the app ID and secret to WechatUtil, and login and
 * pay then go through that same object.
 */
package com.welsalia.wechatloginpay

import android.content.Context
import com.welsalia.common.data.bean.WxPayBean
import com.welsalia.common.data.bean.WxTokenBean
import com.welsalia.common.data.bean.WxUserInfoBean
import com.welsalia.common.plugin.IWeChatLoginPayPlugin
import timber.log.Timber

class WeChatPlugin : IWeChatLoginPayPlugin {

    override fun init(context: Context, appID: String, secret: String) {
        WechatUtil.init(context, appID, secret)
    }

    override fun weChatLogin(callback: (success: Boolean, bean: Pair<WxTokenBean, WxUserInfoBean>?, throwable: Throwable?) -> Unit) {
        // The first lambda receives the token and user info, and its second argument is ignored;
        // the trailing lambda receives the failure Throwable and reports it unchanged.
        WechatUtil.login({ tokenAndUserInfo, _ ->
            try {
                // access_token, refresh_token, openid, scope and unionid are asserted non-null; a
                // null in any of them throws NullPointerException, which the catch below turns
                // into a failure callback carrying that exception.
                val tokenBean = tokenAndUserInfo.first.run {
                    WxTokenBean(
                        access_token!!,
                        errcode,
                        errmsg,
                        expires_in,
                        refresh_token!!,
                        openid!!,
                        scope!!,
                        unionid!!
                    )
                }
                // User info fields are copied as they are, with no null checks.
                val userInfoBean = tokenAndUserInfo.second.run {
                    WxUserInfoBean(
                        city,
                        country,
                        headimgurl,
                        nickname,
                        openid,
                        privilege,
                        province,
                        sex,
                        unionid
                    )
                }
                callback(
                    true,
                    Pair(tokenBean, userInfoBean),
                    null
                )
            } catch (exception: Exception) {
                callback(
                    false,
                    null,
                    exception
                )
            }
        }) {
            callback(
                false,
                null,
                it
            )
        }
    }

    override fun wePay(wxPayBean: WxPayBean, callback: (success: Boolean, Throwable?) -> Unit) {
        // Copies the common pay bean field by field, in the same order, into this module's own
        // WxPayBean, then logs the result and forwards it unchanged.
        WechatUtil.pay(
            com.welsalia.wechatloginpay.bean.WxPayBean(
                wxPayBean.appId,
                wxPayBean.partnerId,
                wxPayBean.prepayId,
                wxPayBean.nonceStr,
                wxPayBean.timeStamp,
                wxPayBean.packageValue,
                wxPayBean.sign,
            )
        ) { success, throwable ->
            Timber.d("wePay, success: $success, throwable: $throwable")
            callback(success, throwable)
        }
    }

}
