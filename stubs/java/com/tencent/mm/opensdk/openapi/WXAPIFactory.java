// Stand-in for the WeChat OpenSDK class com.tencent.mm.opensdk.openapi.WXAPIFactory: makes the line to the stand-in
// WeChat app (StandInWeChat).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInWeChat(appId);
    }
}
