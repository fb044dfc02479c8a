// Stand-in for the Umeng share SDK class com.umeng.socialize.PlatformConfig: the app ids of the share platforms.
// Plain stand-in: it keeps which platforms got an app id, in the order they were set up; ShareAction shares only
// to those. Only the members SharePlugin calls.
package com.umeng.socialize;

import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.LinkedHashMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<SHARE_MEDIA, String> sAppIds = new LinkedHashMap<>();
    private static final Map<SHARE_MEDIA, String> sFileProviders = new LinkedHashMap<>();

    /**
     * WeChat friends and WeChat moments share one app id.
     */
    public static void setWeixin(String appId, String appSecret) {
        setAppId(appId, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    public static void setWXFileProvider(String authority) {
        sFileProviders.put(SHARE_MEDIA.WEIXIN, authority);
        sFileProviders.put(SHARE_MEDIA.WEIXIN_CIRCLE, authority);
    }

    /**
     * QQ friends and QQ zone share one app id.
     */
    public static void setQQZone(String appId, String appKey) {
        setAppId(appId, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
    }

    public static void setQQFileProvider(String authority) {
        sFileProviders.put(SHARE_MEDIA.QQ, authority);
        sFileProviders.put(SHARE_MEDIA.QZONE, authority);
    }

    private static void setAppId(String appId, SHARE_MEDIA... platforms) {
        for (SHARE_MEDIA platform : platforms) {
            if (TextUtils.isEmpty(appId)) sAppIds.remove(platform);
            else sAppIds.put(platform, appId);
        }
    }

    static boolean isConfigured(SHARE_MEDIA platform) {
        return sAppIds.containsKey(platform);
    }
}
