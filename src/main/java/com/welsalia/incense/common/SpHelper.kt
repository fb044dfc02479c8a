/*
 * Keeps the app's lasting counters and choices in one private SharedPreferences file named after
 * the package. Getters fall back to 0 or false when nothing is stored, and writes use apply, which
 * updates the values in memory at once and saves them in the background.
 */
package com.welsalia.incense.common

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own stored values: the burn count and the chosen skins.
 */
object SpHelper {

    private const val SP_INCENSE_NUMBER = "sp_incense_number"
    private const val SP_INCENSE_SKIN_INDEX = "sp_incense_skin_index"
    private const val SP_INCENSE_BG_SKIN_INDEX = "sp_incense_bg_skin_index"
    private const val SP_IS_VIP_TIPS_SHOWN = "sp_is_vip_tips_shown"

    /**
     * Looked up on each call, not cached; any Context of the app reaches the same file because the
     * file name is the package name.
     */
    private fun getSp(context: Context): SharedPreferences {
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    // 已燃尽的香数(第x炷)
    fun getIncenseNumber(context: Context): Int {
        return getSp(context).getInt(SP_INCENSE_NUMBER, 0)
    }

    /**
     * Counts one more finished burn and returns the new count.
     */
    fun addIncenseNumber(context: Context): Int {
        // Example: with 4 stored, this writes and returns 5; on a fresh install the first call
        // returns 1.
        val number = getIncenseNumber(context) + 1
        getSp(context).edit().putInt(SP_INCENSE_NUMBER, number).apply()
        return number
    }

    fun getIncenseSkinIndex(context: Context): Int {
        return getSp(context).getInt(SP_INCENSE_SKIN_INDEX, 0)
    }

    fun setIncenseSkinIndex(context: Context, index: Int) {
        getSp(context).edit().putInt(SP_INCENSE_SKIN_INDEX, index).apply()
    }

    fun getIncenseBgSkinIndex(context: Context): Int {
        return getSp(context).getInt(SP_INCENSE_BG_SKIN_INDEX, 0)
    }

    fun setIncenseBgSkinIndex(context: Context, index: Int) {
        getSp(context).edit().putInt(SP_INCENSE_BG_SKIN_INDEX, index).apply()
    }

    // 第一次需要vip时弹出vip提示，之后直接进入vip页面
    fun isNeedVipTips(context: Context): Boolean {
        val sp = getSp(context)
        val isShown = sp.getBoolean(SP_IS_VIP_TIPS_SHOWN, false)
        // The flag is set during this check, not when the tips appear, so only the first call ever
        // returns true.
        if (!isShown) {
            sp.edit().putBoolean(SP_IS_VIP_TIPS_SHOWN, true).apply()
        }
        return !isShown
    }
}
