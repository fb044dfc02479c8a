/*
 * Drives one ATSplashAd placement for an Activity: show() either displays an ad that is already
 * ready or starts a load, and the private listener shows the loaded ad when it arrives, provided
 * the page is in the foreground, the load did not time out and a show is still wanted. Two flags
 * shared by show(), loadNext() and the listener decide whether a load is a preload that must stay
 * hidden. Each SDK callback is logged and forwarded to the optional caller listener, and release()
 * detaches the SDK listeners.
 */
package com.welsalia.topon.module.splash

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.ViewGroup
import android.view.WindowManager
import com.welsalia.topon.module.common.PageState
import com.welsalia.topon.module.common.PageStateProvider
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.anythink.splashad.api.ATSplashSkipInfo
import timber.log.Timber

/**
 * Takes the defaultConfig, placementId and load timeout (5000 by default) used to build the
 * ATSplashAd; mSkipInfo, when given, is passed to every show call.
 */
class SplashAdHelper(
    private val mActivity: Activity,
    private val mPageStateProvider: PageStateProvider,
    defaultConfig: String,
    placementId: String,
    scenario: String? = null,
    timeout: Int = 5000,
    listener: SimpleATSplashAdListener? = null,
    private val mSkipInfo: ATSplashSkipInfo? = null
) {

    /**
     * Wraps the caller listener so this class can decide on showing and preloading before each
     * event is forwarded.
     */
    private val mAtSplashAdListener: ATSplashAdListener = object : ATSplashAdListener {
        override fun onAdLoaded(isTimeout: Boolean) {
            Timber.d("onAdLoaded, isTimeout: $isTimeout")
            if (mPageStateProvider.pageState == PageState.FOREGROUND) {
                // An ad that arrives after the timeout (isTimeout true) is not shown here, but the
                // caller still gets onAdLoaded(true) below.
                if (mSplashAd.isAdReady && !isTimeout && mNeedShowAd) {
                    mSkipInfo?.run {
                        mSplashAd.show(mActivity, mAdContainer, this)
                    } ?: kotlin.run {
                        mSplashAd.show(mActivity, mAdContainer)
                    }
                }
                listener?.onAdLoaded(isTimeout)
            } else if (mNeedShowAd) {
                // The page is not in the foreground, so the ad is not shown and the caller gets a
                // dismiss with null arguments to move on. A preload in the background stays
                // silent, since the ad it follows may still be showing.
                listener?.onAdDismiss(null, null)
            }
            // Runs after either branch, so a wanted preload starts even when nothing was shown.
            // Example with needLoadNext true: the first load shows the ad, then loadNext sets
            // mNeedShowAd false and loads again; the second onAdLoaded skips the show, and
            // loadNext does nothing because its flag is already cleared.
            loadNext()
        }

        override fun onAdLoadTimeout() {
            Timber.d("onAdLoadTimeout")
            listener?.onAdLoadTimeout()
        }

        override fun onNoAdError(adError: AdError?) {
            Timber.d("onNoAdError, adError: ${adError?.fullErrorInfo}")
            // A failed load also starts the pending preload, before the caller hears of the error.
            loadNext()
            listener?.onNoAdError(adError)
        }

        override fun onAdShow(adInfo: ATAdInfo?) {
            Timber.d("onAdShow, adInfo: $adInfo")
            listener?.onAdShow(adInfo)
        }

        override fun onAdClick(adInfo: ATAdInfo?) {
            Timber.d("onAdClick, adInfo: $adInfo")
            listener?.onAdClick(adInfo)
        }

        override fun onAdDismiss(adInfo: ATAdInfo?, splashAdExtraInfo: ATSplashAdExtraInfo?) {
            Timber.d("onAdDismiss, adInfo: $adInfo, splashAdExtraInfo: $splashAdExtraInfo")
            listener?.onAdDismiss(adInfo, splashAdExtraInfo)
        }
    }

    private val mSplashAd = ATSplashAd(mActivity, placementId, mAtSplashAdListener, timeout, defaultConfig)

    private var mAdContainer: ViewGroup? = null

    private var mNeedLoadNext = false
    /**
     * Starts true; loadNext turns it off so that a preload is kept ready instead of shown, and
     * show turns it back on whenever it has to load.
     */
    private var mNeedShowAd = true

    init {
        ATSplashAd.entryAdScenario(
            placementId,
            scenario
        )
    }

    fun show(adContainer: ViewGroup, needLoadNext: Boolean = false, width: Int? = null, height: Int? = null) {
        mAdContainer = adContainer
        // Width defaults to the display metrics width and height to the real display size, which
        // includes the system bars.
        mSplashAd.setLocalExtra(
            mapOf(
                "key_width" to (width ?: mActivity.resources.displayMetrics.widthPixels),
                "key_height" to (height ?: kotlin.run {
                    val wm = mActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val point = Point()
                    wm.defaultDisplay.getRealSize(point)
                    point.y
                })
            )
        )
        // Stored before showing, so that loadNext right below, or the listener later, can read it.
        mNeedLoadNext = needLoadNext
        // An ad that is already loaded, such as a preload, is shown at once without waiting for a
        // callback.
        if (mSplashAd.isAdReady) {
            mSkipInfo?.run {
                mSplashAd.show(mActivity, adContainer, this)
            } ?: kotlin.run {
                mSplashAd.show(mActivity, adContainer)
            }
            loadNext()
        } else {
            mSplashAd.loadAd()
            mNeedShowAd = true
        }
    }

    private fun loadNext() {
        if (mNeedLoadNext) {
            // Cleared first so that only one preload follows each show call.
            mNeedLoadNext = false
            mNeedShowAd = false
            mSplashAd.loadAd()
        }
    }

    fun release() {
        // After this, no SDK event reaches the caller listener.
        mSplashAd.setAdListener(null)
        mSplashAd.setAdDownloadListener(null)
        mSplashAd.setAdSourceStatusListener(null)
    }

}
