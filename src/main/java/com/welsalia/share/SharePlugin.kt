/*
 * Implements ISharePlugin on top of the Umeng share SDK for WeChat, WeChat Moments, QQ and QZone.
 * init writes app ids, secrets and file-provider authorities into PlatformConfig, the SDK's global
 * configuration that later shares read. Each share method checks its arguments, builds one Umeng
 * media object (web page, image, music or video) with a thumbnail, and then either opens a
 * four-platform panel or shares straight to one platform. Caller listeners are wrapped in
 * UmShareListenerByShareListener, and release frees the SDK's per-activity state.
 */
package com.welsalia.share

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.welsalia.common.plugin.ISharePlugin
import com.tencent.tauth.Tencent
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.BaseMediaObject
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMVideo
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.media.UMusic
import java.io.File

class SharePlugin : ISharePlugin {

    override fun init(
        context: Context,
        wechatAppId: String,
        wechatAppSecret: String,
        qqAppId: String,
        qqAppSecret: String
    ) {
        // The same provider authority is used for WeChat and QQ; for package com.example.app it is
        // com.example.app.fileprovider.
        val packageName = context.packageName

        // Marks permission as granted to the Tencent SDK before QQ is configured below.
        Tencent.setIsPermissionGranted(true)
        PlatformConfig.setWeixin(wechatAppId, wechatAppSecret)
        PlatformConfig.setWXFileProvider("$packageName.fileprovider")
        PlatformConfig.setQQZone(qqAppId, qqAppSecret)
        PlatformConfig.setQQFileProvider("$packageName.fileprovider")

        UMShareAPI.setSmartEnable(true)
    }

    /**
     * Shared by all four share methods when showPanel is true; the user picks the target, so no
     * platform is set here.
     */
    private fun showSharePanel(
        activity: Activity,
        media: BaseMediaObject,
        text: String?,
        listener: UMShareListener
    ) {
        val shareAction = ShareAction(activity)
        // Text is only attached when present, so a null title or text leaves the panel content
        // without text.
        text?.let {
            shareAction.withText(text)
        }

        // Media is assigned directly so that any media type can be shown in the panel
        shareAction.shareContent.mMedia = media

        // The order given here is the order passed to the panel: WeChat, QQ, Moments, QZone.
        shareAction.setDisplayList(
            SHARE_MEDIA.WEIXIN,
            SHARE_MEDIA.QQ,
            SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.QZONE
        )
            .setCallback(listener)
            .open()
    }

    /**
     * Exhaustive over the four SharePlatform values, so adding a platform to the enum fails
     * compilation here until it is mapped.
     */
    private fun getShareMediaBySharePlatform(platform: ISharePlugin.SharePlatform): SHARE_MEDIA =
        when (platform) {
            ISharePlugin.SharePlatform.WeChat -> SHARE_MEDIA.WEIXIN
            ISharePlugin.SharePlatform.WeChatCircle -> SHARE_MEDIA.WEIXIN_CIRCLE
            ISharePlugin.SharePlatform.Qq -> SHARE_MEDIA.QQ
            ISharePlugin.SharePlatform.QZone -> SHARE_MEDIA.QZONE
        }

    /**
     * Reverse of getShareMediaBySharePlatform; any SHARE_MEDIA outside the four supported ones
     * throws, e.g. SINA gives "SINA not support".
     */
    internal fun getSharePlatformByShareMedia(media: SHARE_MEDIA): ISharePlugin.SharePlatform =
        when (media) {
            SHARE_MEDIA.WEIXIN -> ISharePlugin.SharePlatform.WeChat
            SHARE_MEDIA.WEIXIN_CIRCLE -> ISharePlugin.SharePlatform.WeChatCircle
            SHARE_MEDIA.QQ -> ISharePlugin.SharePlatform.Qq
            SHARE_MEDIA.QZONE -> ISharePlugin.SharePlatform.QZone
            else -> throw Throwable("${media.name} not support")
        }

    /**
     * A new wrapper is built per share call and given this plugin as well as the possibly null
     * caller listener.
     */
    private fun getUmShareListenerByShareListener(listener: ISharePlugin.ShareListener?): UMShareListener =
        UmShareListenerByShareListener(listener, this)

    override fun shareH5(
        activity: Activity,
        url: String,
        title: String,
        desc: String,
        thumb: Any?,
        showPanel: Boolean,
        platform: ISharePlugin.SharePlatform?,
        listener: ISharePlugin.ShareListener?
    ) {
        if (!url.startsWith("http")) throw Throwable("url must start with http")
        // This guarantee is what makes the platform!! on the direct-share path below non-failing.
        if (!showPanel && platform == null) throw Throwable("sharePlatform must not null when showPanel is false")

        val umWeb = UMWeb(url)
        umWeb.title = title
        umWeb.description = desc
        // thumb may be a File, resource id, String, ByteArray or Bitmap; any other non-null type
        // matches no branch and leaves the web page without a thumbnail.
        when (thumb) {
            is File -> umWeb.setThumb(UMImage(activity, thumb))
            is Int -> umWeb.setThumb(UMImage(activity, thumb))
            is String -> umWeb.setThumb(UMImage(activity, thumb))
            is ByteArray -> umWeb.setThumb(UMImage(activity, thumb))
            is Bitmap -> umWeb.setThumb(UMImage(activity, thumb))
            // With no thumb given, the app's launcher icon resource id is used instead.
            null -> umWeb.setThumb(UMImage(activity, activity.applicationInfo.icon))
        }

        // On the panel path the title doubles as the share text; the direct path below sends only
        // the web media.
        if (showPanel) showSharePanel(
            activity, umWeb, title,
            getUmShareListenerByShareListener(listener)
        )
        else ShareAction(activity).withMedia(umWeb)
            .setPlatform(getShareMediaBySharePlatform(platform!!))
            .setCallback(getUmShareListenerByShareListener(listener))
            .share()
    }

    override fun shareImage(
        activity: Activity,
        image: Any,
        text: String?,
        thumb: Any?,
        showPanel: Boolean,
        platform: ISharePlugin.SharePlatform?,
        listener: ISharePlugin.ShareListener?
    ) {
        // Same precondition as shareH5, checked before the image is converted so a bad call fails
        // early.
        if (!showPanel && platform == null) throw Throwable("shareMedia must not null when showPanel is false")

        // Unlike thumb, an unsupported image type is an error because the image is the content
        // itself.
        val umImage = when (image) {
            is File -> UMImage(activity, image)
            is Int -> UMImage(activity, image)
            is String -> UMImage(activity, image)
            is ByteArray -> UMImage(activity, image)
            is Bitmap -> UMImage(activity, image)
            else -> throw Throwable("image class not support")
        }
        when (thumb) {
            is File -> umImage.setThumb(UMImage(activity, thumb))
            is Int -> umImage.setThumb(UMImage(activity, thumb))
            is String -> umImage.setThumb(UMImage(activity, thumb))
            is ByteArray -> umImage.setThumb(UMImage(activity, thumb))
            is Bitmap -> umImage.setThumb(UMImage(activity, thumb))
            null -> umImage.setThumb(UMImage(activity, activity.applicationInfo.icon))
        }

        if (showPanel) showSharePanel(
            activity, umImage, text,
            getUmShareListenerByShareListener(listener)
        )
        else ShareAction(activity).apply { text?.let { withText(it) } }.withMedia(umImage)
            .setPlatform(getShareMediaBySharePlatform(platform!!))
            .setCallback(getUmShareListenerByShareListener(listener))
            .share()
    }

    /**
     * musicUrl is the playable stream, while musicJumpUrl becomes the target URL opened from the
     * shared card.
     */
    override fun shareMusic(
        activity: Activity,
        musicUrl: String,
        musicJumpUrl: String,
        title: String?,
        desc: String?,
        thumb: Any?,
        showPanel: Boolean,
        platform: ISharePlugin.SharePlatform?,
        listener: ISharePlugin.ShareListener?
    ) {
        if (!showPanel && platform == null) throw Throwable("shareMedia must not null when showPanel is false")

        val umMusic = UMusic(musicUrl)
        umMusic.title = title
        umMusic.description = desc
        // Sets the page opened when the shared music card is tapped, distinct from musicUrl.
        umMusic.setmTargetUrl(musicJumpUrl)
        when (thumb) {
            is File -> umMusic.setThumb(UMImage(activity, thumb))
            is Int -> umMusic.setThumb(UMImage(activity, thumb))
            is String -> umMusic.setThumb(UMImage(activity, thumb))
            is ByteArray -> umMusic.setThumb(UMImage(activity, thumb))
            is Bitmap -> umMusic.setThumb(UMImage(activity, thumb))
            null -> umMusic.setThumb(UMImage(activity, activity.applicationInfo.icon))
        }

        if (showPanel) showSharePanel(
            activity, umMusic, title,
            getUmShareListenerByShareListener(listener)
        )
        else ShareAction(activity).apply { title?.let { withText(it) } }.withMedia(umMusic)
            .setPlatform(getShareMediaBySharePlatform(platform!!))
            .setCallback(getUmShareListenerByShareListener(listener))
            .share()
    }

    /**
     * Follows the same validate, build, thumbnail, then panel-or-direct sequence as shareMusic,
     * without a jump URL.
     */
    override fun shareVideo(
        activity: Activity,
        videoUrl: String,
        title: String?,
        desc: String?,
        thumb: Any?,
        showPanel: Boolean,
        platform: ISharePlugin.SharePlatform?,
        listener: ISharePlugin.ShareListener?
    ) {
        if (!showPanel && platform == null) throw Throwable("shareMedia must not null when showPanel is false")

        val umVideo = UMVideo(videoUrl)
        umVideo.title = title
        umVideo.description = desc
        when (thumb) {
            is File -> umVideo.setThumb(UMImage(activity, thumb))
            is Int -> umVideo.setThumb(UMImage(activity, thumb))
            is String -> umVideo.setThumb(UMImage(activity, thumb))
            is ByteArray -> umVideo.setThumb(UMImage(activity, thumb))
            is Bitmap -> umVideo.setThumb(UMImage(activity, thumb))
            // Falls back to the app icon as in the other share methods.
            null -> umVideo.setThumb(UMImage(activity, activity.applicationInfo.icon))
        }

        if (showPanel) showSharePanel(
            activity, umVideo, title,
            getUmShareListenerByShareListener(listener)
        )
        else ShareAction(activity).apply { title?.let { withText(it) } }.withMedia(umVideo)
            .setPlatform(getShareMediaBySharePlatform(platform!!))
            .setCallback(getUmShareListenerByShareListener(listener))
            .share()
    }

    /**
     * Delegates to the SDK's release for the given activity.
     */
    override fun release(activity: Activity) = UMShareAPI.get(activity).release()
}
