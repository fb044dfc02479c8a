// Stand-in for the WeChat OpenSDK interface com.tencent.mm.opensdk.openapi.IWXAPIEventHandler: receives WeChat's
// answers (only onResp is used).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onResp(BaseResp resp);
}
