/*
 * Keeps app flags and the signed-in user in the app's private SharedPreferences, whose name is the
 * package name. The user is held in memory after setUser or the first getUser, and is stored as
 * Moshi JSON, so logout clears both the memory copy and the stored key. Other calls record that
 * the agreement was accepted, give a one-shot first-launch flag, and keep a count plus a timestamp
 * that limit how often the update dialog is shown.
 */
package com.welsalia.common.common

import android.content.Context
import android.content.SharedPreferences
import com.welsalia.common.data.bean.User
import com.squareup.moshi.Moshi
import java.util.Calendar
import java.util.Locale
import org.koin.java.KoinJavaComponent

/**
 * 应用程序基本信息存储
 */
object AhzySpHelper {

    private const val SP_IS_FIRST_LAUNCH = "sp_is_first_launch"

    private const val SP_IS_AGREEMENT = "sp_is_agreement"

    private const val SP_USER = "sp_user"

    private const val SP_UPDATE_DIALOG_TIP_TIMES = "sp_update_dialog_tip_times"
    private const val SP_UPDATE_DIALOG_TIP_LAST_TIME = "sp_update_dialog_tip_last_time"
    fun getSp(context: Context): SharedPreferences {
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    /**
     * 调用此方法该应用会记录已弹出过协议弹框，存储用户已经同意了协议
     */
    fun setAgreement(context: Context) {
        val sp = getSp(context)
        sp.edit().putBoolean(SP_IS_AGREEMENT, true).apply()
    }

    fun isAgreement(context: Context): Boolean {
        val sp = getSp(context)
        return sp.getBoolean(SP_IS_AGREEMENT, false)
    }

    /**
     * setUser, getUser and logout all share this copy. Null means either not loaded yet or logged
     * out, and in that case getUser falls back to reading the stored JSON.
     */
    private var mUser: User? = null
    fun setUser(context: Context, user: User) {
        mUser = user
        val moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
        val sp = getSp(context)
        sp.edit().putString(SP_USER, moshi.adapter(User::class.java).toJson(user)).apply()
    }

    fun getUser(context: Context): User? {
        if (mUser == null) {
            val sp = getSp(context)
            sp.getString(SP_USER, null)?.let {
                val moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
                mUser = moshi.adapter(User::class.java).fromJson(it)
            }
        }
        return mUser
    }

    fun logout(context: Context) {
        mUser = null
        val sp = getSp(context)
        sp.edit().remove(SP_USER).apply()
    }

    /**
     * 根据次数以及一天内只能弹出一次来判断是否显示提示更新的dialog
     */
    fun isNeedDialogTipUpdate(context: Context, tipDialogUpdateMaxTimes: Int): Boolean {
        val sp = getSp(context)
        val ed = sp.edit()
        // 当前次数
        val times = sp.getInt(SP_UPDATE_DIALOG_TIP_TIMES, 0)
        // 当前上一次弹出时间
        val dialogLastTime = sp.getLong(SP_UPDATE_DIALOG_TIP_LAST_TIME, 0)

        // Example with a max of 3: the first three calls return true, raise the count to 3 and
        // store the time. Later calls return false until more than 86,400,000 ms have passed since
        // the last stored time. Then the count goes back to 0 and true is returned, so the
        // following calls pass this first branch again.
        return if (times < tipDialogUpdateMaxTimes) {
            // 次数+1
            ed.putInt(SP_UPDATE_DIALOG_TIP_TIMES, times + 1).apply()
            // 设置现在时间
            ed.putLong(SP_UPDATE_DIALOG_TIP_LAST_TIME, Calendar.getInstance(Locale.CHINA).timeInMillis)
            ed.apply()
            true
        } else {
            val now = Calendar.getInstance(Locale.CHINA).timeInMillis
            if (now - dialogLastTime > 24 * 60 * 60 * 1000) {
                // 次数归0
                ed.putInt(SP_UPDATE_DIALOG_TIP_TIMES, 0)
                // 设置现在时间
                ed.putLong(SP_UPDATE_DIALOG_TIP_LAST_TIME, Calendar.getInstance(Locale.CHINA).timeInMillis)
                ed.apply()
                true
            } else {
                false
            }
        }
    }

    // 第一次启动应用，获取这个字段的时候返回true，其他时候都是false
    fun isFirstLaunch(context: Context): Boolean {
        val sp = getSp(context)
        // This defaults to true when the key is absent and writes false on that first read, so
        // only the first call after install or after the data is cleared returns true.
        val firstLauncher = sp.getBoolean(SP_IS_FIRST_LAUNCH, true)
        if (firstLauncher) {
            sp.edit().putBoolean(SP_IS_FIRST_LAUNCH, false).apply()
        }
        return firstLauncher
    }
}
