/*
 * Adapts the Alipay SDK's PayTask to IAliPayPlugin, turning one payment attempt into a success
 * flag plus an error description.
 */
package com.welsalia.alipay

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.welsalia.alipay.bean.PayResult
import com.welsalia.common.plugin.IAliPayPlugin
import com.alipay.sdk.app.PayTask
import timber.log.Timber

class AlipayPlugin : IAliPayPlugin {
    /**
     * Left empty: appID and secret are not used by this plugin.
     */
    override fun init(context: Context, appID: String, secret: String) {

    }

    /**
     * @return Pair<是否成功, 错误描述>
     */
    override suspend fun aliPay(activity: Activity, orderInfo: String): Pair<Boolean, String> {
        // payV2 runs synchronously on the calling thread, and true asks the SDK to show its
        // loading UI.
        val result = PayResult(PayTask(activity).payV2(orderInfo, true))
        val resultStatus: String = result.resultStatus
        // 判断resultStatus 为9000则代表支付成功
        return if (TextUtils.equals(resultStatus, "9000")) {
            true to ""
        } else {
            Timber.d("aliPay error: $result, orderInfo: $orderInfo")
            // The SDK's memo text becomes the error description.
            false to result.memo
        }

    }
}
