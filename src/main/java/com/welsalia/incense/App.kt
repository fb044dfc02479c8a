package com.welsalia.incense

import com.welsalia.alipay.AlipayPlugin
import com.welsalia.common.AhzyApplication
import com.welsalia.common.AhzyConfig
import com.welsalia.common.AhzyLib
import com.welsalia.incense.di.AppModule
import com.welsalia.share.SharePlugin
import com.welsalia.wechatloginpay.WeChatPlugin
import org.koin.core.module.Module
import timber.log.Timber

class App : AhzyApplication() {

    override fun getKoinModules(): List<Module> = listOf(AppModule.viewModelModule, AppModule.netModule)

    override fun onCreate() {
        super.onCreate()
        // A test host creates the App once per test; one tree is enough.
        if (Timber.treeCount() == 0) {
            Timber.plant(Timber.DebugTree())
        }

        AhzyLib.init(AhzyConfig())

        // App ids and secrets are not kept in the code: they come from system properties, with
        // placeholders when unset.
        AhzyLib.registerWeChatLoginPayPlugin(
            WeChatPlugin(),
            setting("incense.wechat.app.id", "YOUR_WECHAT_APP_ID"),
            setting("incense.wechat.app.secret", "YOUR_WECHAT_APP_SECRET")
        )
        AhzyLib.registerAlipayPlugin(AlipayPlugin())
        AhzyLib.registerSharePlugin(
            SharePlugin(),
            setting("incense.wechat.app.id", "YOUR_WECHAT_APP_ID"),
            setting("incense.wechat.app.secret", "YOUR_WECHAT_APP_SECRET"),
            setting("incense.qq.app.id", "YOUR_QQ_APP_ID"),
            setting("incense.qq.app.secret", "YOUR_QQ_APP_SECRET")
        )
    }

    private fun setting(key: String, placeholder: String): String = System.getProperty(key) ?: placeholder
}
