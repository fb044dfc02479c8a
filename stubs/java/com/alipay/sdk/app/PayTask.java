// Stand-in for the Alipay SDK class com.alipay.sdk.app.PayTask, a billing service that can't be had here. Plain
// stand-in: no payment is ever made, so payV2 answers unpaid - resultStatus 6001 (the user left the payment) for an
// order, 4000 when the order string is empty - with a memo. Only the member AlipayPlugin calls.
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /**
     * The activity would host the payment screen; the stand-in shows none.
     */
    public PayTask(Activity activity) {
    }

    /**
     * Blocks like the real payment flow, so callers run it off the main thread.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (TextUtils.isEmpty(orderInfo)) {
            result.put("resultStatus", "4000");
            result.put("memo", "订单信息为空");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
        }
        result.put("result", "");
        return result;
    }
}
