/*
 * Holds a background skin's optional drawable, VIP flag and bindable selection state.
 */
package com.welsalia.incense.data.bean

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean

data class IncenseBg(
    val showDrawable: Drawable?,
    val needVip: Boolean,
) {
    val oSelect = ObservableBoolean()
}
