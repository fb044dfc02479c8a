/*
 * Callback receiving a clicked view, its typed item and position.
 */
package com.welsalia.base.arch.list.adapter

import android.view.View

/**
 * <T> 数据类型
 **/
interface OnItemClickListener<T> {
    fun onItemClick(view: View, item: T, position: Int)
}
