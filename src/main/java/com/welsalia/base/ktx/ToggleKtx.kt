/*
 * Flips a stored boolean in place; the LiveData version assigns value, so it must run on the main
 * thread.
 */
package com.welsalia.base.ktx

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

/**
 * 取反
 */
fun ObservableBoolean.toggle() {
    set(!get())
}

/**
 * 取反；没有值时保持null
 */
fun MutableLiveData<Boolean>.toggle() {
    value = value?.not()
}
