/*
 * Supplies a DiffUtil callback for ListAdapter that treats equal items as the same item with
 * unchanged content.
 */
package com.welsalia.base.arch.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

object ListHelper {

    /**
     * 以equals比较新旧数据项
     */
    fun <T : Any> getSimpleItemCallback(): DiffUtil.ItemCallback<T> {
        return object : DiffUtil.ItemCallback<T>() {
            /**
             * Because identity equals equality here, an edited item diffs as a removal plus an
             * insertion.
             */
            override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
        }
    }
}
