/*
 * Callback receiving a long-pressed view, its typed item and position, returning a Boolean.
 */
package com.welsalia.base.arch.list.adapter

import android.view.View

interface OnItemLongClickListener<T> {

    fun onItemLongClick(view: View, item: T, position: Int): Boolean
}
