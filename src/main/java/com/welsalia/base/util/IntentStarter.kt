/*
 * Collects flags and extras, then builds an Intent and dispatches it from whatever the starter was
 * created with. A Fragment or an Activity starts it itself; any other Context starts it as a new
 * task. An object of another type fails only when a start is attempted, because the context getter
 * throws.
 */
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * 从Activity、Fragment或Context启动页面：IntentStarter.create(any).withFlag(..).startActivity(cls)。
 * Fragment页面由FragmentHostActivity承载。从Fragment启动时结果回到该Fragment的onActivityResult
 */
class IntentStarter private constructor(private val any: Any) {

    companion object {
        fun create(any: Any): IntentStarter = IntentStarter(any)
    }

    private var mFlags = 0
    private val mExtras = Bundle()

    private val context: Context
        get() = when (any) {
            is Fragment -> any.requireContext()
            is Context -> any
            else -> throw IllegalArgumentException("Can't start from ${any.javaClass.name}")
        }

    /**
     * Flags accumulate by OR, so calling withFlag twice keeps both.
     */
    fun withFlag(flag: Int) = apply { mFlags = mFlags or flag }

    /**
     * 附加参数；startFragment时成为Fragment的arguments
     */
    fun withExtras(extras: Bundle) = apply { mExtras.putAll(extras) }

    fun startActivity(clazz: Class<out Activity>) {
        start(Intent(context, clazz), null)
    }

    fun startActivityForResult(clazz: Class<out Activity>, requestCode: Int) {
        start(Intent(context, clazz), requestCode)
    }

    fun startFragment(clazz: Class<out Fragment>) {
        start(FragmentHostActivity.createIntent(context, clazz), null)
    }

    private fun start(intent: Intent, requestCode: Int?) {
        // The extras are copied into each intent, so one starter can launch several times with the
        // same extras.
        intent.putExtras(mExtras)
        intent.addFlags(mFlags)
        when {
            any is Fragment && requestCode != null -> any.startActivityForResult(intent, requestCode)
            any is Fragment -> any.startActivity(intent)
            // An Activity without a request code falls to the last branch and starts the intent
            // itself, so no new-task flag is added.
            any is Activity && requestCode != null -> any.startActivityForResult(intent, requestCode)
            else -> {
                // 非Activity的Context需在新任务中启动
                if (any !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }
}
