// Stand-in for the WeChat OpenSDK interface com.tencent.mm.opensdk.openapi.IWXAPI: the app's line to WeChat.
// With the real app, WeChat answers by opening the app's own WXEntryActivity/WXPayEntryActivity, which hand the
// answer to an IWXAPIEventHandler; the stand-in has no second app, so setEventHandler names that handler directly.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);

    void setEventHandler(IWXAPIEventHandler handler);
}
