// Stand-in for the Umeng share SDK class com.umeng.socialize.UMShareAPI: the share service bound to an activity.
// Plain stand-in: it delivers the activity's share results on the main looper; release drops the ones still
// pending. Only the members SharePlugin calls (and ShareAction uses).
package com.umeng.socialize;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.WeakHashMap;

public class UMShareAPI {
    private static final Map<Context, UMShareAPI> sApis = new WeakHashMap<>();
    private static boolean sSmartEnable;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static UMShareAPI get(Context context) {
        UMShareAPI api = sApis.get(context);
        if (api == null) {
            api = new UMShareAPI();
            sApis.put(context, api);
        }
        return api;
    }

    /**
     * Whether a share result may reach an activity that was rebuilt meanwhile; the stand-in keeps results per
     * activity object, so the flag is only kept.
     */
    public static void setSmartEnable(boolean enable) {
        sSmartEnable = enable;
    }

    void post(Runnable runnable) {
        mHandler.post(runnable);
    }

    public void release() {
        mHandler.removeCallbacksAndMessages(null);
        sApis.values().remove(this);
    }
}
