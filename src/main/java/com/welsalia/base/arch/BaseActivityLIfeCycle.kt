/*
 * Derives app foreground and background state from activity pause and resume callbacks and reports
 * it through onForeground and onBackground. A pause posts a check to handler that runs CHECK_DELAY
 * later. A resume within that window cancels the check, so switching between activities is not
 * treated as leaving the app. The foreground, paused and check fields are shared by both
 * callbacks.
 */
package com.welsalia.base.arch

import android.app.Activity
import android.os.Handler
import com.welsalia.base.EmptyActivityLifecycleCallbacks

abstract class BaseActivityLIfeCycle : EmptyActivityLifecycleCallbacks() {
    private val TAG = "Foreground"
    private var foreground = false
    private var paused = true

    // 最近一次恢复的Activity
    var mCurrActivity: Activity? = null

    private val handler = Handler()
    private var check: Runnable? = null

    /**
     * Grace period in milliseconds between a pause and the background check.
     */
    private val CHECK_DELAY: Long = 500

    abstract fun onForeground(activity: Activity)
    abstract fun onBackground(activity: Activity)

    // 暂停后延迟检查，期间未恢复则视为进入后台
    override fun onActivityPaused(activity: Activity) {
        paused = true
        // Drops any earlier pending check so that only the latest pause is evaluated.
        if (check != null) handler.removeCallbacks(check as Runnable)
        val runnable = Runnable {
            if (foreground && paused) {
                foreground = false
                onBackground(activity)
            } else {
                onForeground(activity)
            }
        }
        check = runnable
        handler.postDelayed(
            runnable,
            CHECK_DELAY
        )
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        mCurrActivity = activity
        // onForeground fires here only on the switch from background, not on every activity
        // resume.
        if (!foreground) {
            onForeground(activity)
        }
        paused = false
        foreground = true
        // E.g. activity A pauses and B resumes 100 ms later, inside the 500 ms window, so no
        // background callback fires.
        if (check != null) handler.removeCallbacks(check as Runnable)
    }
}
