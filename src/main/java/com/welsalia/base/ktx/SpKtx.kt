/*
 * Reads and writes one SharedPreferences file named after the package, from a Context or from a
 * Fragment. The Fragment versions go through requireContext, so they need an attached fragment.
 * Writes pass through a private Editor.put, which picks the typed setter from the value's runtime
 * type.
 */
package com.welsalia.base.ktx

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.Fragment

/**
 * 应用默认的SharedPreferences文件
 */
private fun Context.sp(): SharedPreferences =
    getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)

fun Context.spGetInt(key: String, default: Int = 0): Int = sp().getInt(key, default)

fun Context.spGetBoolean(key: String, default: Boolean = false): Boolean = sp().getBoolean(key, default)

fun Context.spGetString(key: String, default: String = ""): String = sp().getString(key, default) ?: default

/**
 * There is no default here, so a missing key gives null rather than an empty set.
 */
fun Context.spGetStringSet(key: String): Set<String>? = sp().getStringSet(key, null)

/**
 * 异步写入；value支持Int、Long、Float、Boolean、String、Set<String>，null删除该项
 */
fun Context.spPutApply(key: String, value: Any?) = sp().edit().put(key, value).apply()

/**
 * 同步写入，返回是否成功
 */
fun Context.spPutCommit(key: String, value: Any?): Boolean = sp().edit().put(key, value).commit()

fun Fragment.spGetInt(key: String, default: Int = 0): Int = requireContext().spGetInt(key, default)

fun Fragment.spGetBoolean(key: String, default: Boolean = false): Boolean =
    requireContext().spGetBoolean(key, default)

fun Fragment.spGetString(key: String, default: String = ""): String = requireContext().spGetString(key, default)

fun Fragment.spGetStringSet(key: String): Set<String>? = requireContext().spGetStringSet(key)

fun Fragment.spPutApply(key: String, value: Any?) = requireContext().spPutApply(key, value)

fun Fragment.spPutCommit(key: String, value: Any?): Boolean = requireContext().spPutCommit(key, value)

@Suppress("UNCHECKED_CAST")
private fun SharedPreferences.Editor.put(key: String, value: Any?): SharedPreferences.Editor {
    // The Set branch is cast unchecked, so a set of non-strings is not rejected at this point. A
    // Double such as 1.5 falls to the else branch and throws, while 1.5f is stored as a Float.
    return when (value) {
        // Removing the key makes later reads return their default.
        null -> remove(key)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        is Boolean -> putBoolean(key, value)
        is String -> putString(key, value)
        is Set<*> -> putStringSet(key, value as Set<String>)
        else -> throw IllegalArgumentException("Unsupported preference type: ${value.javaClass}")
    }
}
