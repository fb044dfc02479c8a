/*
 * Base splash screen that subclasses extend with their layout, ad placement and the step to take
 * after the splash. onCreate starts a main-thread coroutine that fetches the ad options into the
 * shared AdOptionUtil and then decides whether to show the ad. Each path that ends the splash goes
 * through closeSplash: the option check, load timeout, no ad and dismissal. mClosed makes sure
 * onSplashClosed runs at most once. The activity also reports its foreground or background state
 * to the ad helper through PageStateProvider.
 */
package com.welsalia.common.module

import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.anythink.core.api.AdError
import com.anythink.core.api.ATAdInfo
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.welsalia.base.R
import com.welsalia.base.util.DevicesIdUtils
import com.welsalia.common.AhzyApplication
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.constants.AdConstants
import com.welsalia.common.data.constants.IntentConstants
import com.welsalia.common.net.MainApi
import com.welsalia.common.util.AdOptionUtil
import com.welsalia.topon.module.common.PageState
import com.welsalia.topon.module.common.PageStateProvider
import com.welsalia.topon.module.splash.SimpleATSplashAdListener
import com.welsalia.topon.module.splash.SplashAdHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * 开屏页: fetches the ad options, shows the splash ad (when the splash_ad option, or bg_splash_ad
 * on a hot launch, is on) in the layout's splashAdContainer and calls [onSplashClosed] once when
 * it is over.
 */
abstract class AhzySplashActivity : AppCompatActivity(), PageStateProvider, CoroutineScope by MainScope() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getPlacementId(): String

    abstract fun onSplashClosed()

    /**
     * A hot launch checks OPERATION_SPLASH_BG instead of OPERATION_SPLASH.
     */
    fun isHotLaunch(): Boolean = intent.getBooleanExtra(IntentConstants.INTENT_HOT_LAUNCH, false)

    /**
     * Starts as BACKGROUND and becomes FOREGROUND only after onResume.
     */
    private var mPageState: PageState = PageState.BACKGROUND

    private var mSplashAdHelper: SplashAdHelper? = null

    /**
     * Several callbacks can each end the splash, so this flag lets only the first one through.
     */
    private var mClosed = false

    override fun getPageState() = mPageState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // MainScope runs this on the main thread, so showSplashAd may touch views directly.
        launch {
            val app = application as AhzyApplication
            try {
                // The options are stored globally so other screens read the same values through
                // AdOptionUtil.
                AdOptionUtil.mAdOptionInfo = KoinJavaComponent.inject<MainApi>(MainApi::class.java).value.getAdOptionInfo(
                    app.packetSha,
                    app.versionCode,
                    AhzyLib.getUmengChannel(app),
                    DevicesIdUtils.getDeviceId(app),
                    System.currentTimeMillis()
                )
            } catch (e: Exception) {
                // A failed fetch leaves the stored options as they were. On a first launch they
                // stay null, so every option reads as off and the splash closes at once.
                Timber.d("getAdOptionInfo fail: ${e.message}")
            }
            // Runs whether or not the fetch succeeded.
            showSplashAd()
        }
    }

    private fun showSplashAd() {
        if (!AdOptionUtil.adIsShow(if (isHotLaunch()) AdConstants.OPERATION_SPLASH_BG else AdConstants.OPERATION_SPLASH)) {
            closeSplash()
            return
        }
        // The listener ends the splash on timeout, on no ad and on dismissal. The ad goes into
        // splashAdContainer, or into the content view when the layout has no such container.
        mSplashAdHelper = SplashAdHelper(this, this, "", getPlacementId(), listener = object : SimpleATSplashAdListener {
            override fun onAdLoadTimeout() = closeSplash()
            override fun onNoAdError(adError: AdError?) = closeSplash()
            override fun onAdDismiss(entity: ATAdInfo?, splashAdExtraInfo: ATSplashAdExtraInfo?) = closeSplash()
        }).apply { show(findViewById(R.id.splashAdContainer) ?: findViewById<ViewGroup>(android.R.id.content)) }
    }

    private fun closeSplash() {
        // Nothing is reported once the activity is already finishing.
        if (mClosed || isFinishing) return
        mClosed = true
        onSplashClosed()
    }

    override fun onResume() {
        super.onResume()
        mPageState = PageState.FOREGROUND
    }

    override fun onPause() {
        super.onPause()
        mPageState = PageState.BACKGROUND
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad helper before the coroutine scope is cancelled.
        mSplashAdHelper?.release()
        cancel()
    }
}
