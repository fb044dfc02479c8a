// Stand-in for the WeChat OpenSDK class com.tencent.mm.opensdk.modelpay.PayResp: WeChat's answer to a payment.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    public String prepayId;
}
