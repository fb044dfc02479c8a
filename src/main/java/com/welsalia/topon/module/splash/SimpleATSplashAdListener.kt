package com.welsalia.topon.module.splash

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener

/**
 * Gives every ATSplashAdListener callback an empty body, so implementers override only the events
 * they need. SplashAdHelper forwards each SDK event here, and reports a background load as
 * onAdDismiss with null arguments.
 */
interface SimpleATSplashAdListener: ATSplashAdListener {
    /**
     * Callback from ATSplashAdListener
     *
     * @param isTimeout whether the ad finished loading after the timeout
     */
    override fun onAdLoaded(isTimeout: Boolean) {}

    /**
     * Callback from ATSplashAdListener
     *
     */
    override fun onAdLoadTimeout() {}

    /**
     * Callback from ATSplashAdListener
     *
     * @param adError ad error
     */
    override fun onNoAdError(adError: AdError?) {}

    /**
     * Callback from ATSplashAdListener
     *
     * @param entity ad info
     */
    override fun onAdShow(entity: ATAdInfo?) {}

    /**
     * Callback from ATSplashAdListener
     *
     * @param entity ad info
     */
    override fun onAdClick(entity: ATAdInfo?) {}

    /**
     * Callback from ATSplashAdListener
     *
     * @param entity      ad info
     * @param splashAdExtraInfo ad extra info
     */
    override fun onAdDismiss(entity: ATAdInfo?, splashAdExtraInfo: ATSplashAdExtraInfo?) {}

}
