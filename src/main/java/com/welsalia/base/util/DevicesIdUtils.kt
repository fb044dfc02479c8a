/*
 * Gives a device id, preferring ANDROID_ID and otherwise a random UUID stored under sp_device_id
 * in the same preferences file that SpKtx uses.
 */
package com.welsalia.base.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

object DevicesIdUtils {

    private const val SP_DEVICE_ID = "sp_device_id"

    /**
     * 设备id：ANDROID_ID；取不到时生成一个UUID并保存，之后一直使用它
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty()) return androidId
        val sp = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
        // apply writes asynchronously; the new id is returned at once, and later calls read the
        // stored one.
        return sp.getString(SP_DEVICE_ID, null) ?: UUID.randomUUID().toString().also {
            sp.edit().putString(SP_DEVICE_ID, it).apply()
        }
    }
}
