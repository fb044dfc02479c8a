package com.welsalia.share

import com.welsalia.common.plugin.ISharePlugin
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Passes each Umeng share stage on to the caller's ShareListener, with the platform mapped back by the plugin. A
 * null listener hears nothing.
 */
class UmShareListenerByShareListener(
    private val listener: ISharePlugin.ShareListener?,
    private val sharePlugin: SharePlugin
) : UMShareListener {

    override fun onStart(platform: SHARE_MEDIA) {
        listener?.onStart(sharePlugin.getSharePlatformByShareMedia(platform))
    }

    override fun onResult(platform: SHARE_MEDIA) {
        listener?.onResult(sharePlugin.getSharePlatformByShareMedia(platform))
    }

    override fun onError(platform: SHARE_MEDIA, throwable: Throwable) {
        listener?.onError(sharePlugin.getSharePlatformByShareMedia(platform), throwable)
    }

    override fun onCancel(platform: SHARE_MEDIA) {
        listener?.onCancel(sharePlugin.getSharePlatformByShareMedia(platform))
    }
}
