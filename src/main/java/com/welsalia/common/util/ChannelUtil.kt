package com.welsalia.common.util

import android.content.Context
import android.content.pm.PackageManager
import com.welsalia.common.net.Url

object ChannelUtil {

    /**
     * 渠道名, the manifest meta-data UMENG_CHANNEL; empty when it is missing.
     */
    fun getUmengChannel(context: Context): String {
        return try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.get("UMENG_CHANNEL")?.toString() ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    /**
     * 用户协议 page of this app and channel, served by the backend.
     */
    fun getUserUrl(context: Context?): String {
        return "${Url.BASE_URL}page/user-agreement?channel=${context?.let { getUmengChannel(it) } ?: ""}"
    }

    /**
     * 隐私政策 page of this app and channel, served by the backend.
     */
    fun getPrivacyUrl(context: Context?): String {
        return "${Url.BASE_URL}page/privacy-policy?channel=${context?.let { getUmengChannel(it) } ?: ""}"
    }
}
