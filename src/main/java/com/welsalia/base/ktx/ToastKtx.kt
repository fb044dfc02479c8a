/*
 * Shows short or long toasts from a Context, or from a Fragment through requireContext, which
 * throws when the fragment is detached.
 */
package com.welsalia.base.ktx

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

fun Context.toast(msg: CharSequence) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun Context.longToast(msg: CharSequence) {
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}

fun Fragment.toast(msg: CharSequence) {
    requireContext().toast(msg)
}

fun Fragment.longToast(msg: CharSequence) {
    requireContext().longToast(msg)
}
