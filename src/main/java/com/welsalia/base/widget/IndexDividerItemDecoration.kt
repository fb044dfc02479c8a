/*
 * Offsets each item on its leading edge, left when orientation is HORIZONTAL and top for any other
 * value, so the gaps fall between items.
 */
package com.welsalia.base.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * 按数据项位置留出间隔：每项前面留size，第一项只在needFirstLine为true时留；最后一项后面不留
 * @param orientation RecyclerView.HORIZONTAL（0）或RecyclerView.VERTICAL（1）
 */
class IndexDividerItemDecoration(context: Context, private val orientation: Int) :
    RecyclerView.ItemDecoration() {

    // 默认1dp
    private var mSize = context.resources.displayMetrics.density.roundToInt()
    private var mNeedFirstLine = false

    /**
     * The size is in pixels; the default is the display density rounded, about 1dp.
     */
    fun setSize(size: Int) = apply { mSize = size }

    fun setNeedFirstLine(needFirstLine: Boolean) = apply { mNeedFirstLine = needFirstLine }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view without an adapter position gets no offset. For example, with size 3 and
        // needFirstLine false, items 0, 1 and 2 get top offsets 0, 3 and 3.
        if (position == RecyclerView.NO_POSITION || (position == 0 && !mNeedFirstLine)) return
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.left = mSize
        } else {
            outRect.top = mSize
        }
    }
}
