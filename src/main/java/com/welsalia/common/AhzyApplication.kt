package com.welsalia.common

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import com.welsalia.base.arch.BaseActivityLIfeCycle
import com.welsalia.common.common.AhzySpHelper
import com.welsalia.common.data.constants.IntentConstants
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyHeaderParamsInterceptor
import com.welsalia.common.net.MainApi
import com.welsalia.common.net.NetConfig
import com.welsalia.common.net.SimpleRequestApi
import com.welsalia.common.net.Url
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Application of an app built on this library: starts Koin with the library's module and the
 * modules of [getKoinModules], restores the stored user's token, and shows the splash again when
 * the app comes back from the background.
 */
abstract class AhzyApplication : Application() {

    /**
     * The app's key at the backend, sent with update, ad option and login requests.
     */
    open val packetSha: String
        get() = packageName

    @Suppress("DEPRECATION")
    val versionCode: Int by lazy { packageManager.getPackageInfo(packageName, 0).versionCode }

    /**
     * The app's own Koin modules (view models, network).
     */
    abstract fun getKoinModules(): List<Module>

    open fun isDebug(): Boolean = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    private val commonModule = module {
        single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
        single {
            Retrofit.Builder()
                .baseUrl(Url.BASE_URL)
                .client(OkHttpClient.Builder().addInterceptor(AhzyHeaderParamsInterceptor(NetConfig.COMMON_HEADERS)).build())
                .addConverterFactory(MoshiConverterFactory.create(get()))
                .build()
        }
        single { get<Retrofit>().create(MainApi::class.java) }
        single { get<Retrofit>().create(SimpleRequestApi::class.java) }
        viewModel { AhzyViewModel(get()) }
    }

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@AhzyApplication)
            modules(listOf(commonModule) + getKoinModules())
        }
        AhzySpHelper.getUser(this)?.token?.let { NetConfig.COMMON_HEADERS["Authorization"] = it }
        registerActivityLifecycleCallbacks(HotLaunchLifeCycle())
    }

    /**
     * Back from the background, the launcher activity (the app's splash) starts again marked as
     * a hot launch, and closes onto the screen underneath.
     */
    private inner class HotLaunchLifeCycle : BaseActivityLIfeCycle() {
        private var mWasBackground = false

        override fun onBackground(activity: Activity) {
            mWasBackground = true
        }

        override fun onForeground(activity: Activity) {
            if (!mWasBackground) return
            mWasBackground = false
            if (activity is AhzySplashActivity) return
            val splash = packageManager.getLaunchIntentForPackage(packageName)?.component ?: return
            activity.startActivity(
                Intent().setComponent(splash).putExtra(IntentConstants.INTENT_HOT_LAUNCH, true)
            )
        }
    }
}
