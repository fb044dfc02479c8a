/*
 * Serves as the single entry point that app code uses for login, payment, sharing, store-promotion
 * reporting, update checks and in-app ad images. Optional capabilities are plugin interfaces held
 * in nullable fields; each register method stores one, and all but the Alipay one also initialise
 * it with the Application obtained from Koin. The wrapper methods here either skip the plugin call
 * or report an error while that plugin is unset. Account state lives in AhzySpHelper storage and
 * in the Authorization entry of NetConfig.COMMON_HEADERS, which the logout paths clear. Server
 * work goes through MainApi, resolved from Koin inside suspend functions, while the callback-style
 * methods launch their own main-scope coroutines.
 */
package com.welsalia.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.GravityInt
import androidx.appcompat.widget.ContentFrameLayout
import com.welsalia.base.binding.bindSrcToImage
import com.welsalia.common.common.AhzySpHelper
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.data.bean.SendPhoneCodeReq
import com.welsalia.common.data.bean.UpdateInfo
import com.welsalia.common.data.bean.User
import com.welsalia.common.data.constants.AdConstants
import com.welsalia.common.data.constants.CommonConstants
import com.welsalia.common.data.constants.EventConstants
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.net.MainApi
import com.welsalia.common.net.NetConfig
import com.welsalia.common.plugin.IAliPayPlugin
import com.welsalia.common.plugin.IPhoneAutoLoginPlugin
import com.welsalia.common.plugin.ISharePlugin
import com.welsalia.common.plugin.IStoreAdvertisingPlugin
import com.welsalia.common.plugin.IWeChatLoginPayPlugin
import com.welsalia.common.util.AdOptionUtil
import com.welsalia.common.util.ChannelUtil
import com.welsalia.common.util.CheckInputUtil
import com.welsalia.common.util.DragViewUtil
import com.welsalia.common.util.EncryptUtils
import com.welsalia.common.util.UpdateUtil
import com.welsalia.common.widget.FixedWidthImageView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.umeng.analytics.MobclickAgent
import java.security.InvalidParameterException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import timber.log.Timber

object AhzyLib {
    /**
     * Set by registerWeChatLoginPayPlugin; while it is null, weChatLogin reports failure through
     * its callback instead of throwing.
     */
    internal var mWeChatLoginPayPlugin: IWeChatLoginPayPlugin? = null

    internal var mAlipayPlugin: IAliPayPlugin? = null

    private var mSharePlugin: ISharePlugin? = null

    private var mStoreAdvertisingPlugin: IStoreAdvertisingPlugin? = null

    internal var mPhoneAutoLoginPlugin: IPhoneAutoLoginPlugin? = null

    /**
     * Caches the server's update answer for the process lifetime; queryUpdateInfo returns early
     * once this field is non-null, so later checks reuse the first successful result.
     */
    internal var mUpdateInfo: UpdateInfo? = null

    /**
     * Starts as a default AhzyConfig, so the library has a configuration even if init is never
     * called.
     */
    internal var mAhzyConfig = AhzyConfig()

    internal fun getAhzyConfig(): AhzyConfig {
        return mAhzyConfig
    }

    /**
     * 传递初始化配置参数
     */
    fun init(ahzyConfig: AhzyConfig? = null) {
        // A null argument leaves the current config unchanged, so calling init() with no argument
        // is harmless and does not reset an earlier config.
        ahzyConfig?.let { this.mAhzyConfig = it }
    }

    fun getUmengChannel(context: Context): String {
        return ChannelUtil.getUmengChannel(context)
    }

    /**
     * 注册微信登陆支付插件
     */
    fun registerWeChatLoginPayPlugin(
        iWeChatLoginPayPlugin: IWeChatLoginPayPlugin,
        appId: String,
        appSecret: String
    ) {
        // The field is assigned before init runs, so the plugin is registered even if its own init
        // fails partway.
        mWeChatLoginPayPlugin = iWeChatLoginPayPlugin
        mWeChatLoginPayPlugin?.init(
            KoinJavaComponent.inject<Application>(Application::class.java).value,
            appId,
            appSecret
        )
    }

    /**
     * 注册支付宝支付插件
     */
    fun registerAlipayPlugin(iAliPayPlugin: IAliPayPlugin) {
        mAlipayPlugin = iAliPayPlugin
    }

    /**
     * 注册分享插件
     */
    fun registerSharePlugin(
        iSharePlugin: ISharePlugin,
        wechatAppId: String,
        wechatAppSecret: String,
        qqAppId: String,
        qqAppSecret: String
    ) {
        mSharePlugin = iSharePlugin
        mSharePlugin?.init(
            KoinJavaComponent.inject<Application>(Application::class.java).value,
            wechatAppId,
            wechatAppSecret,
            qqAppId,
            qqAppSecret
        )
    }

    /**
     * 注册第3方应用推广API
     * 隐私协议同意后再注册
     */
    fun registerStoreAdvertisingPlugin(iStoreAdvertisingPlugin: IStoreAdvertisingPlugin) {
        val application = KoinJavaComponent.inject<Application>(Application::class.java).value
        // Registration order matters: privacy agreement must already be stored, otherwise this
        // throws and the field stays unchanged.
        if (!AhzySpHelper.isAgreement(application)) throw Throwable("please register storeAdvertisingPlugin after privacy policy agreed")
        mStoreAdvertisingPlugin = iStoreAdvertisingPlugin
        // Only the init call is guarded by the safe call; the isDebug result on the next line is
        // not used.
        mStoreAdvertisingPlugin?.let {
            (application as AhzyApplication).isDebug()
            it.init(application, "https://advertise.vendor.example")
        }
    }

    @Throws(Throwable::class)
    fun registerPhoneAutoLoginPlugin(
        phoneAutoLoginPlugin: IPhoneAutoLoginPlugin,
        umengAppKey: String? = null,
        channel: String? = null
    ) {
        val application = KoinJavaComponent.inject<Application>(Application::class.java).value as AhzyApplication
        // As with the store-advertising plugin, this throws before touching the field when the
        // privacy agreement has not been recorded.
        if (!AhzySpHelper.isAgreement(application)) throw (Throwable("please register phoneLoginPlugin after privacy policy agreed"))
        mPhoneAutoLoginPlugin = phoneAutoLoginPlugin
        mPhoneAutoLoginPlugin?.init(application, umengAppKey, channel)
    }

    /**
     * 自动登陆
     */
    suspend fun autoLogin(): User? {
        var result: User? = null
        val application = KoinJavaComponent.inject<Application>(Application::class.java).value
        val user = AhzySpHelper.getUser(application)
        // The server is queried only when a stored user with a non-null token exists. Otherwise
        // the result is null without any network call, and exceptions from queryUserInfo reach the
        // caller.
        if (user != null && user.token != null) result = queryUserInfo(application)
        return result
    }

    fun weChatLogin(callback: (isSuccess: Boolean, user: User?, errorMsg: String?) -> Unit) {
        val application = KoinJavaComponent.inject<Application>(Application::class.java).value as AhzyApplication
        // When no plugin is registered, the safe call yields null and the Elvis branch invokes the
        // callback once with isSuccess false and an error message.
        mWeChatLoginPayPlugin?.weChatLogin(
            AhzyLibWeChatLoginCallback(callback, application)
        ) ?: callback(false, null, "please register wechat plugin first!!!")
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(context: Context): User? {
        return AhzySpHelper.getUser(context)
    }

    /**
     * 退出登陆
     */
    fun clearUserInfo(context: Context) {
        AhzySpHelper.logout(context)
        // Clears the stored user first, then sets the shared Authorization header value to null so
        // later requests stop sending the old token.
        NetConfig.COMMON_HEADERS.put("Authorization", null)
    }

    /**
     * 判断用户是否是VIP用户
     */
    fun userIsVip(context: Context): Boolean {
        val user = getUserInfo(context)
        // A missing user or a null mStatus both give false; only an explicit true counts as VIP.
        return user?.mStatus == true
    }

    /**
     * 查询用户信息
     */
    suspend fun queryUserInfo(context: Context): User {
        // Needs a valid token in the request headers; a failing request throws here before
        // anything is stored.
        val user = KoinJavaComponent.inject<MainApi>(MainApi::class.java).value.getUserInfo()
        // The fetched user gets the locally stored token, so saving it on the next line does not
        // replace the saved token with whatever the response held.
        user.token = getUserInfo(context)?.token
        AhzySpHelper.setUser(context, user)
        return user
    }

    suspend fun logout() {
        // The server logout runs first; if it throws, the local user and Authorization header are
        // left as they were.
        KoinJavaComponent.inject<MainApi>(MainApi::class.java).value.logout()
        AhzySpHelper.logout(KoinJavaComponent.inject<Application>(Application::class.java).value)
        NetConfig.COMMON_HEADERS.put("Authorization", null)
    }

    /**
     * 查询商品列表
     */
    suspend fun getGoodList(type: String): List<GoodInfo> {
        // displaySwitch == true drops goods whose switch is false or null, and only the remaining
        // ones are ordered by GoodInfoComparator.
        return KoinJavaComponent.inject<MainApi>(MainApi::class.java).value.getGoodList(type)
            .filter { it.displaySwitch == true }
            .sortedWith(GoodInfoComparator())
    }

    /**
     * 查询商品列表 不携带token
     */
    suspend fun getGoodListWithOutToken(type: String): List<GoodInfo> {
        // Same filtering and ordering as getGoodList, but it uses the API variant that sends no
        // token, so it can be called before login.
        return KoinJavaComponent.inject<MainApi>(MainApi::class.java).value.getGoodListWithOutToken(type)
            .filter { it.displaySwitch == true }
            .sortedWith(GoodInfoComparator())
    }

    /**
     * 支持多平台支付
     */
    fun pay(
        activity: Activity,
        payChannel: PayChannel,
        goodId: Long,
        money: Double,
        callback: (isSuccess: Boolean, error: String?) -> Unit
    ) {
        // Channels other than WEPAY and ALIPAY fall into the empty else branch, and the callback
        // is never invoked for them.
        when (payChannel) {
            PayChannel.WEPAY -> wePay(goodId, money, callback)
            PayChannel.ALIPAY -> aliPay(activity, goodId, money, callback)
            else -> {}
        }
    }

    /**
     * 微信支付
     */
    fun wePay(
        goodId: Long,
        money: Double,
        callback: (isSuccess: Boolean, error: String?) -> Unit
    ) {
        val application = KoinJavaComponent.inject<Application>(Application::class.java).value as AhzyApplication
        // Without a stored user the callback fires at once with an error; otherwise the payment
        // runs in a new main-thread coroutine, and that coroutine reports the outcome.
        AhzySpHelper.getUser(application)?.let { user ->
            MainScope().launch {
                wePayCoroutine(application, goodId, user, money, callback)
            }
        } ?: callback(false, "please login first!!!")
    }

    /**
     * 支付宝支付
     */
    fun aliPay(
        activity: Activity,
        goodId: Long,
        money: Double,
        callback: (isSuccess: Boolean, error: String?) -> Unit
    ) {
        val application = KoinJavaComponent.inject<Application>(Application::class.java).value as AhzyApplication
        // Same login gate as wePay; the activity is passed through because this payment path needs
        // it.
        AhzySpHelper.getUser(application)?.let { user ->
            MainScope().launch {
                aliPayCoroutine(
                    application,
                    goodId,
                    user,
                    money,
                    callback,
                    activity
                )
            }
        } ?: callback(false, "please login first!!!")
    }

    private suspend fun queryUpdateInfo(application: AhzyApplication) {
        // A failed request only logs and leaves the cache null, so the next caller retries the
        // request.
        if (mUpdateInfo != null) return
        try {
            mUpdateInfo = KoinJavaComponent.inject<MainApi>(MainApi::class.java).value
                .queryUpdateInfo(
                    application.packetSha,
                    getUmengChannel(application)
                )
        } catch (e: Exception) {
            Timber.d("isNeedTipUpdate, e: ${e.message}")
        }
    }

    /**
     * 检测app升级信息
     */
    suspend fun checkAppUpdate(activity: Activity, force: Boolean = false): Boolean {
        val application = KoinJavaComponent.inject<Application>(Application::class.java).value as AhzyApplication
        queryUpdateInfo(application)
        // With no update info (first request failed, say) this returns false without showing
        // anything; otherwise the dialog check runs on the main dispatcher and its result is
        // returned.
        return mUpdateInfo?.let {
            withContext(Dispatchers.Main) {
                checkAppUpdateDialog(application, force, activity)
            }
        } ?: false
    }

    suspend fun isNeedTipUpdate(): Boolean {
        val application = KoinJavaComponent.inject<Application>(Application::class.java).value as AhzyApplication
        queryUpdateInfo(application)
        // A missing update info counts as version 0, giving false for any non-negative local
        // version. Example: server versionCode 12, local 10 and tipsStatus true gives true;
        // tipsStatus false or null gives false.
        return (mUpdateInfo?.versionCode
            ?: 0) > application.versionCode && mUpdateInfo?.tipsStatus == true
    }

    fun gotoAppStore(context: Context, forceAppStore: Boolean = false): Boolean {
        // The brand-specific store is tried first, and the generic store is opened only when that
        // attempt returns false.
        return UpdateUtil.gotoPhoneBrandStore(context) || UpdateUtil.gotoAppStore(
            context,
            forceAppStore
        )
    }

    /**
     * 分享网页类型链接
     */
    fun shareH5(
        activity: Activity,
        url: String,
        title: String,
        desc: String,
        thumb: Any? = null,
        platform: ISharePlugin.SharePlatform? = null,
        listener: ISharePlugin.ShareListener? = null
    ) {
        // The platform == null argument is passed as a separate flag, so omitting platform sets
        // that flag to true. Without a registered share plugin, nothing happens and the listener
        // is never called.
        mSharePlugin?.shareH5(
            activity,
            url,
            title,
            desc,
            thumb,
            platform == null,
            platform,
            listener
        )
    }

    /**
     * Same delegation pattern as shareH5: a null platform turns on the boolean flag, and nothing
     * happens without a share plugin.
     */
    fun shareImage(
        activity: Activity,
        image: Any,
        title: String? = null,
        thumb: Any? = null,
        platform: ISharePlugin.SharePlatform? = null,
        listener: ISharePlugin.ShareListener? = null
    ) {
        mSharePlugin?.shareImage(
            activity,
            image,
            title,
            thumb,
            platform == null,
            platform,
            listener
        )
    }

    /**
     * [musicJumpUrl] 跳转的地址
     */
    fun shareMusic(
        activity: Activity,
        musicUrl: String,
        musicJumpUrl: String,
        title: String? = null,
        desc: String? = null,
        thumb: Any? = null,
        platform: ISharePlugin.SharePlatform? = null,
        listener: ISharePlugin.ShareListener? = null
    ) {
        // Follows the shareH5 pattern, passing both the music stream URL and the jump URL to the
        // plugin.
        mSharePlugin?.shareMusic(
            activity,
            musicUrl,
            musicJumpUrl,
            title,
            desc,
            thumb,
            platform == null,
            platform,
            listener
        )
    }

    fun shareVideo(
        activity: Activity,
        videoUrl: String,
        title: String? = null,
        desc: String? = null,
        thumb: Any? = null,
        platform: ISharePlugin.SharePlatform? = null,
        listener: ISharePlugin.ShareListener? = null
    ) {
        // Follows the shareH5 pattern for a video URL.
        mSharePlugin?.shareVideo(
            activity,
            videoUrl,
            title,
            desc,
            thumb,
            platform == null,
            platform,
            listener
        )
    }

    fun releaseShare(activity: Activity) {
        mSharePlugin?.release(activity)
    }

    /**
     * 第3方应用推广API 激活上报
     */
    suspend fun storeAdvertisingUserActiveUpload() {
        val channel = getUmengChannel(KoinJavaComponent.inject<Application>(Application::class.java).value)
        // Reports only when the build's channel matches the device's brand channel. Example: a
        // CHANNEL_VIVO build on a device whose brand channel is CHANNEL_OPPO only logs a message
        // and uploads nothing.
        if (UpdateUtil.getPhoneBrandChannel() != channel) Timber.d("storeAdvertisingUserActiveUpload: channel != brand")
        else when (channel) {
            // An unregistered store-advertising plugin makes each branch a no-op.
            CommonConstants.CHANNEL_VIVO -> mStoreAdvertisingPlugin?.vivoStoreAdvertisingUserActionUpload(
                VIVO_CV_TYPE_ACTIVATION
            )
            CommonConstants.CHANNEL_OPPO -> mStoreAdvertisingPlugin?.oppoStoreAdvertisingUserActionUpload(
                OPPO_CV_TYPE_ACTIVATION
            )
            else -> {}
        }
    }

    /**
     * 第3方应用推广API 充值上报
     */
    internal suspend fun storeAdvertisingUserPayUpload() {
        val channel = getUmengChannel(KoinJavaComponent.inject<Application>(Application::class.java).value)
        // Same channel-versus-brand gate as the activation upload, but it sends the pay action
        // constant for the matching brand.
        if (UpdateUtil.getPhoneBrandChannel() != channel) Timber.d("storeAdvertisingUserPayUpload: channel != brand")
        else when (channel) {
            CommonConstants.CHANNEL_VIVO -> mStoreAdvertisingPlugin?.vivoStoreAdvertisingUserActionUpload(
                VIVO_CV_TYPE_API_PAY
            )
            CommonConstants.CHANNEL_OPPO -> mStoreAdvertisingPlugin?.oppoStoreAdvertisingUserActionUpload(
                OPPO_CV_TYPE_API_PAY
            )
            else -> {}
        }
    }

    /**
     * 第3方应用推广API 用户行为上报
     */
    suspend fun storeAdvertisingUserActionUpload(action: String) {
        val channel = getUmengChannel(KoinJavaComponent.inject<Application>(Application::class.java).value)
        // Passes the caller's action string unchanged, so the caller must use a value the matching
        // brand accepts.
        if (UpdateUtil.getPhoneBrandChannel() != channel) Timber.d("storeAdvertisingUserActionUpload: channel != brand")
        else when (channel) {
            CommonConstants.CHANNEL_VIVO -> mStoreAdvertisingPlugin?.vivoStoreAdvertisingUserActionUpload(action)
            CommonConstants.CHANNEL_OPPO -> mStoreAdvertisingPlugin?.oppoStoreAdvertisingUserActionUpload(action)
            else -> {}
        }
    }

    fun phoneAutoLogin(
        context: Context,
        callback: (isSuccess: Boolean, user: User?, errorMsg: String?) -> Unit,
        function: ((authPageClickListener: Any?) -> Unit)? = null
    ) {
        // Unlike weChatLogin, a missing plugin here means nothing happens and the callback is
        // never invoked.
        mPhoneAutoLoginPlugin?.getAutoPhoneLoginToken(
            context,
            AhzyLibPhoneAutoLoginCallback(
                callback
            ), function
        )
    }

    /**
     * 发送[phone]验证码
     */
    @Throws(java.security.InvalidParameterException::class)
    suspend fun sendLoginPhoneCode(phone: String): String {
        // The phone number is validated before any network request, so a bad number throws without
        // contacting the server.
        if (!CheckInputUtil.checkPhoneNum(phone)) throw InvalidParameterException("手机号格式不正确")
        val application = KoinJavaComponent.inject<Application>(Application::class.java).value as AhzyApplication
        // packetSha is DES-encrypted by EncryptUtils before it goes into the request together with
        // the phone number.
        val sendPhoneCodeResp = KoinJavaComponent.inject<MainApi>(MainApi::class.java).value.sendPhoneCode(
            SendPhoneCodeReq(
                phone,
                EncryptUtils.desEncrypt(application.packetSha)
            )
        )
        // The returned uuid must be passed to phoneCodeLogin as phoneCodeUuid together with the
        // code the user received.
        return sendPhoneCodeResp.uuid
    }

    /**
     * 验证码[phoneCode],手机号[phone]登录
     */
    fun phoneCodeLogin(
        phone: String,
        phoneCodeUuid: String,
        phoneCode: String,
        callback: (isSuccess: Boolean, user: User?, errorMsg: String?) -> Unit
    ) {
        val application = KoinJavaComponent.inject<Application>(Application::class.java).value as AhzyApplication
        val ahzyApiService = KoinJavaComponent.inject<MainApi>(MainApi::class.java).value
        MainScope().launch {
            // Fully qualified so it resolves to the package-level function rather than recursing
            // into this member of the same name. Note that phoneCode comes before phoneCodeUuid in
            // this argument list.
            com.welsalia.common.phoneCodeLogin(
                ahzyApiService,
                application,
                phone,
                phoneCode,
                phoneCodeUuid,
                callback
            )
        }
    }

    /**
     * 初始化搜索页广告信息悬浮图片
     * [activity] [layout] 需要填充一个有值
     * [layout] 默认使用decorView->ContentView, 除非需要显示在其他布局中
     */
    fun initInteractiveAdFloatImage(
        activity: Activity? = null,
        layout: FrameLayout? = null,
        @GravityInt gravity: Int? = null,
        size: Int? = null,
        rightMargin: Int? = null,
        bottomMargin: Int? = null
    ) {
        try {
            // Returns silently unless the ad options enable the floating ad and provide a
            // non-empty image.
            if (!AdOptionUtil.adIsShow(AdConstants.OPERATION_INTERACTIVE_AD_FLOAT)) return
            val image = AdOptionUtil.extraValue(AdConstants.EXTRA_INTERACTIVE_AD_FLOAT_IMAGE)
            if (image.isNullOrEmpty()) return
            // The default size is 50 dp. At a density of 3 that gives 150 px, and unspecified
            // margins become half of that, 75 px.
            val imageSize = size ?: QMUIDisplayHelper.dp2px(activity ?: layout?.context, 50)
            // The activity's content view takes priority over layout. If neither is given,
            // contentView is null and no view is added.
            val contentView = activity?.window?.decorView?.rootView?.findViewById<ContentFrameLayout>(
                android.R.id.content
            ) ?: layout
            // The tag lets repeated calls remove the previous floating image first, so images do
            // not stack up.
            contentView?.findViewWithTag<ImageView>("interactiveAdFloatImage")?.let {
                contentView.removeView(it)
            }
            contentView?.apply {
                contentView.addView(
                    ImageView(activity ?: layout?.context!!).apply {
                        tag = "interactiveAdFloatImage"
                        layoutParams = FrameLayout.LayoutParams(imageSize, imageSize).apply {
                            // With no gravity given, the image sits at the bottom end corner.
                            this.gravity = gravity ?: (Gravity.END or Gravity.BOTTOM)
                            this.rightMargin = rightMargin ?: (imageSize / 2)
                            this.bottomMargin = bottomMargin ?: (imageSize / 2)
                        }
                        bindSrcToImage(this, image, null, null)
                        setOnClickListener {
                            val owner = activity ?: layout?.context
                            val interactiveAdFloatUrl = AdOptionUtil.extraValue(
                                AdConstants.EXTRA_INTERACTIVE_AD_FLOAT_URL
                            )
                            // The click URL is read at click time, so it reflects the ad options
                            // current then. Without a URL, only the analytics event is sent, with
                            // an empty URL.
                            interactiveAdFloatUrl?.let {
                                WebPageFragment.start(owner!!, it)
                            }
                            MobclickAgent.onEvent(
                                owner, EventConstants.EVENT_INTERACTIVE_AD_FLOAT_CLICK, mapOf(
                                    EventConstants.PARAMS_URL to (interactiveAdFloatUrl ?: "")
                                )
                            )
                        }
                        // Makes the image draggable; the 100L argument is passed to DragViewUtil
                        // unchanged.
                        DragViewUtil.registerDragAction(this, 100L)
                        // restore the last dragged position once laid out
                        postDelayed({
                            val positionSp = DragViewUtil.getPositionSp(this.context)
                            // A stored position of (0, 0) is treated as no saved position and
                            // leaves the view where its layout parameters put it.
                            if (positionSp.x != 0F || positionSp.y != 0F) {
                                translationX = positionSp.x
                                translationY = positionSp.y
                            }
                        }, 300L)
                    })
            }
        } catch (e: Exception) {
            // Any exception while building the view is logged and swallowed, so the host screen
            // keeps working without the ad.
            Timber.d("initSearchFloatImage, activity: $activity, error: ${e.message}")
        }
    }

    /**
     * 初始化搜索页广告信息
     */
    fun initInteractiveAdBanner(container: FrameLayout) {
        try {
            if (!AdOptionUtil.adIsShow(AdConstants.OPERATION_INTERACTIVE_AD_BANNER)) return
            val image = AdOptionUtil.extraValue(AdConstants.EXTRA_INTERACTIVE_AD_BANNER_IMAGE)
            if (image.isNullOrEmpty()) return
            // Clears the container first, so each call replaces any earlier banner instead of
            // adding another.
            container.removeAllViews()
            container.addView(
                FixedWidthImageView(container.context).apply {
                    // Full width with wrapped height lets FixedWidthImageView set its height from
                    // the width.
                    layoutParams =
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    bindSrcToImage(this, image, null, null)
                    setOnClickListener {
                        val interactiveAdBannerUrl = AdOptionUtil.extraValue(
                            AdConstants.EXTRA_INTERACTIVE_AD_BANNER_URL
                        )
                        // The URL is read when the banner is clicked; with no URL, only the
                        // analytics event with an empty URL is sent.
                        interactiveAdBannerUrl?.let { WebPageFragment.start(container.context, it) }
                        MobclickAgent.onEvent(
                            container.context, EventConstants.EVENT_INTERACTIVE_AD_BANNER_CLICK, mapOf(
                                EventConstants.PARAMS_URL to (interactiveAdBannerUrl ?: "")
                            )
                        )
                    }
                })
        } catch (e: Exception) {
            // Failures are only logged, leaving the container in whatever state it reached.
            Timber.d("initSearchBanner, container: $container, error: ${e.message}")
        }
    }

    //OPPO应用商店商店推广API新增user_action类型常量
    const val OPPO_CV_TYPE_ACTIVATION = "ACTIVATION" //激活用户
    /**
     * The OPPO activation value is the same string as the VIVO one, but the pay values differ
     * between the two stores.
     */
    const val OPPO_CV_TYPE_API_PAY = "OPPO_API_PAY" //用户充值

    //VIVO应用商店商店推广API新增user_action类型常量
    const val VIVO_CV_TYPE_ACTIVATION = "ACTIVATION" //激活用户
    /**
     * Used by storeAdvertisingUserPayUpload for the CHANNEL_VIVO branch.
     */
    const val VIVO_CV_TYPE_API_PAY = "API_PAY" //用户充值
}
