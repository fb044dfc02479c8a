package com.welsalia.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.welsalia.common.data.constants.CommonConstants
import timber.log.Timber

object UpdateUtil {

    private val STORE_PACKAGES = mapOf(
        CommonConstants.CHANNEL_HUAWEI to CommonConstants.PACKAGE_NAME_HUAWEI_STORE,
        CommonConstants.CHANNEL_XIAOMI to CommonConstants.PACKAGE_NAME_XIAOMI_STORE,
        CommonConstants.CHANNEL_OPPO to CommonConstants.PACKAGE_NAME_OPPO_STORE,
        CommonConstants.CHANNEL_VIVO to CommonConstants.PACKAGE_NAME_VIVO_STORE,
        CommonConstants.CHANNEL_BAIDU to CommonConstants.PACKAGE_NAME_BAIDU_STORE,
        CommonConstants.CHANNEL_QQ to CommonConstants.PACKAGE_NAME_QQ_STORE,
    )

    /**
     * The channel of the phone's brand store, null for a brand without one.
     */
    fun getPhoneBrandChannel(): String? {
        return when (Build.BRAND.uppercase()) {
            CommonConstants.BRAND_HUAWEI -> CommonConstants.CHANNEL_HUAWEI
            CommonConstants.BRAND_XIAOMI -> CommonConstants.CHANNEL_XIAOMI
            CommonConstants.BRAND_VIVO -> CommonConstants.CHANNEL_VIVO
            CommonConstants.BRAND_OPPO -> CommonConstants.CHANNEL_OPPO
            else -> null
        }
    }

    /**
     * Opens this app in the store of the phone's brand; false when there is none.
     */
    fun gotoPhoneBrandStore(context: Context): Boolean {
        return openStore(context, STORE_PACKAGES[getPhoneBrandChannel()])
    }

    /**
     * Opens this app in the store of its install channel; unless [forceAppStore], any store
     * answering market:// is tried next. False when no store answers.
     */
    fun gotoAppStore(context: Context, forceAppStore: Boolean = false): Boolean {
        val storePackage = STORE_PACKAGES[ChannelUtil.getUmengChannel(context)]
        return openStore(context, storePackage) || (!forceAppStore && openStore(context, null, true))
    }

    private fun openStore(context: Context, storePackage: String?, anyStore: Boolean = false): Boolean {
        if (storePackage == null && !anyStore) return false
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")).apply {
            storePackage?.let { setPackage(it) }
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (intent.resolveActivity(context.packageManager) == null) return false
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            Timber.d("openStore, $storePackage: ${e.message}")
            false
        }
    }
}
