// Stand-in for the Umeng share SDK class com.umeng.socialize.ShareAction, a share service that can't be had here.
// Plain stand-in: share() reports to the callback on the main looper onStart, then onResult for the platform (or
// onError when PlatformConfig set up no app id for it, or there is nothing to share); open() is the share panel
// without a screen: it picks the first platform of the display list that has an app id (else the first listed),
// as if the user tapped it, and shares there. The share itself is written to the log. Only the members SharePlugin
// calls.
package com.umeng.socialize;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private final Activity mActivity;
    private final ShareContent mShareContent = new ShareContent();
    private SHARE_MEDIA[] mDisplayList = SHARE_MEDIA.values();
    private SHARE_MEDIA mPlatform;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction withText(String text) {
        mShareContent.mText = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        mShareContent.mMedia = media;
        return this;
    }

    public ShareContent getShareContent() {
        return mShareContent;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        mDisplayList = platforms;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void open() {
        if (mDisplayList.length == 0) return;
        mPlatform = mDisplayList[0];
        for (SHARE_MEDIA platform : mDisplayList) {
            if (PlatformConfig.isConfigured(platform)) {
                mPlatform = platform;
                break;
            }
        }
        share();
    }

    public void share() {
        if (mPlatform == null) return;
        SHARE_MEDIA platform = mPlatform;
        UMShareListener listener = mListener;
        UMShareAPI api = UMShareAPI.get(mActivity);
        api.post(() -> {
            if (listener != null) listener.onStart(platform);
        });
        api.post(() -> {
            Throwable error = null;
            if (!PlatformConfig.isConfigured(platform)) {
                error = new Throwable(platform.name() + " has no app id");
            } else if (mShareContent.mMedia == null && TextUtils.isEmpty(mShareContent.mText)) {
                error = new Throwable("nothing to share");
            }
            Log.i("UMShare", "share to " + platform.name() + ": " + mShareContent + (error == null ? "" : " failed: " + error.getMessage()));
            if (listener == null) return;
            if (error == null) listener.onResult(platform);
            else listener.onError(platform, error);
        });
    }
}
