// Stand-in for TopOn (AnyThink) SDK class com.anythink.splashad.api.ATSplashAd, an ad service that can't be had
// here. Plain stand-in: loadAd answers on the main looper after LOAD_MILLIS with a placeholder ad (one solid
// rectangle with the word 广告); show puts it into the container, a tap on it is an ad click, and it closes itself
// after SHOW_MILLIS. Listener order: onAdLoaded, onAdShow, onAdDismiss (onAdLoadTimeout first when the load
// outlasts the caller's timeout; onNoAdError when there is no placement id). Only the members SplashAdHelper calls.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

public class ATSplashAd {
    public static final long LOAD_MILLIS = 300;
    public static final long SHOW_MILLIS = 3000;

    private static final Map<String, String> sScenarios = new HashMap<>();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final String mPlacementId;
    private final int mTimeout;
    private ATSplashAdListener mListener;
    private Map<String, Object> mLocalExtra = new HashMap<>();
    private boolean mLoading;
    private boolean mReady;
    private int mShowCount;

    /**
     * defaultConfig is the ad source to use when the network's config can't be fetched; the placeholder needs none.
     */
    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int timeout, String defaultConfig) {
        mPlacementId = placementId;
        mListener = listener;
        mTimeout = timeout;
    }

    /**
     * Records the scenario the user entered for this placement; the shown ad's info carries it.
     */
    public static void entryAdScenario(String placementId, String scenario) {
        sScenarios.put(placementId, scenario);
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        mLocalExtra = new HashMap<>(localExtra);
    }

    public void setAdListener(ATSplashAdListener listener) {
        mListener = listener;
    }

    /**
     * The placeholder has no downloads and no ad sources, so these listeners get no events.
     */
    public void setAdDownloadListener(Object listener) {
    }

    public void setAdSourceStatusListener(Object listener) {
    }

    public boolean isAdReady() {
        return mReady;
    }

    public void loadAd() {
        if (mLoading) return;
        if (TextUtils.isEmpty(mPlacementId)) {
            mHandler.post(() -> {
                if (mListener != null) mListener.onNoAdError(new AdError("placement", "placement id is empty"));
            });
            return;
        }
        mLoading = true;
        Runnable timeout = () -> {
            if (mListener != null) mListener.onAdLoadTimeout();
        };
        mHandler.postDelayed(timeout, mTimeout);
        mHandler.postDelayed(() -> {
            mHandler.removeCallbacks(timeout);
            mLoading = false;
            mReady = true;
            if (mListener != null) mListener.onAdLoaded(LOAD_MILLIS > mTimeout);
        }, LOAD_MILLIS);
    }

    public void show(Activity activity, ViewGroup container) {
        show(activity, container, null);
    }

    public void show(Activity activity, ViewGroup container, ATSplashSkipInfo skipInfo) {
        if (!mReady || container == null || activity.isFinishing()) return;
        mReady = false;
        ATAdInfo adInfo = new ATAdInfo(mPlacementId, sScenarios.get(mPlacementId), mPlacementId + "-" + (++mShowCount));

        TextView ad = new TextView(activity);
        ad.setText("广告");
        ad.setTextSize(36);
        ad.setTextColor(Color.WHITE);
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.rgb(0x5B, 0x8D, 0xB8));
        ad.setOnClickListener(v -> {
            if (mListener != null) mListener.onAdClick(adInfo);
        });
        container.addView(ad, new ViewGroup.LayoutParams(size("key_width"), size("key_height")));
        if (mListener != null) mListener.onAdShow(adInfo);

        mHandler.postDelayed(() -> {
            container.removeView(ad);
            if (mListener != null) mListener.onAdDismiss(adInfo, new ATSplashAdExtraInfo("countdown finished"));
        }, SHOW_MILLIS);
    }

    private int size(String key) {
        Object value = mLocalExtra.get(key);
        return value instanceof Integer ? (Integer) value : ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
