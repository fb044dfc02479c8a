/*
 * Holds an incense skin's drawable, VIP requirement and gradient colour pair, plus a bindable
 * selection flag.
 */
package com.welsalia.incense.data.bean

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.databinding.ObservableBoolean

data class Incense(
    val showDrawable: Drawable,
    val needVip: Boolean,
    @ColorInt val startColor: Int,
    @ColorInt val endColor: Int
) {
    /**
     * Declared in the body, so equals and copy ignore it.
     */
    val oSelect = ObservableBoolean()
}
