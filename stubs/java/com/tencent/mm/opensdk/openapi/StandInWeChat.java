// Stand-in for the WeChat app itself, which the WeChat OpenSDK talks to (the real app can't be had here). Plain
// stand-in, answering on the main looper to the handler set with setEventHandler:
// - sign-in (SendAuth.Req) answers as if the user agreed: ERR_OK with a one-time code "wxcode-<account>-<random>",
//   the account being system property wechat.user (default "wxuser"), and the request's state;
// - pay (PayReq) never pays: ERR_USER_CANCEL (the user left the payment), with the order's prepayId.
// sendReq refuses (false) before registerApp with the app id, and any other request.
package com.tencent.mm.opensdk.openapi;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.security.SecureRandom;

class StandInWeChat implements IWXAPI {
    private static final SecureRandom sRandom = new SecureRandom();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final String mAppId;
    private boolean mRegistered;
    private IWXAPIEventHandler mEventHandler;

    StandInWeChat(String appId) {
        mAppId = appId;
    }

    @Override
    public boolean registerApp(String appId) {
        mRegistered = !TextUtils.isEmpty(appId) && (TextUtils.isEmpty(mAppId) || mAppId.equals(appId));
        return mRegistered;
    }

    @Override
    public void setEventHandler(IWXAPIEventHandler handler) {
        mEventHandler = handler;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (!mRegistered) return false;
        BaseResp resp;
        if (req instanceof SendAuth.Req) {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.errCode = BaseResp.ErrCode.ERR_OK;
            auth.code = "wxcode-" + System.getProperty("wechat.user", "wxuser") + "-" + Long.toHexString(sRandom.nextLong());
            auth.state = ((SendAuth.Req) req).state;
            resp = auth;
        } else if (req instanceof PayReq) {
            PayResp pay = new PayResp();
            pay.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            pay.errStr = "用户取消支付";
            pay.prepayId = ((PayReq) req).prepayId;
            resp = pay;
        } else {
            return false;
        }
        mHandler.post(() -> {
            if (mEventHandler != null) mEventHandler.onResp(resp);
        });
        return true;
    }
}
