/*
 * Wraps a GoodInfo with a bindable selection flag that starts unselected.
 */
package com.welsalia.incense.data.bean

import androidx.databinding.ObservableBoolean
import com.welsalia.common.data.bean.GoodInfo

data class GoodInfoWrap(
    var goodInfo: GoodInfo,
) {
    /**
     * Declared in the body, so equals and copy ignore it.
     */
    val select = ObservableBoolean(false)
}
