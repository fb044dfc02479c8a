// Stand-in for the WeChat OpenSDK class com.tencent.mm.opensdk.modelbase.BaseResp: WeChat's answer to a request,
// with the result codes WechatUtil and the stand-in WeChat use.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }
}
