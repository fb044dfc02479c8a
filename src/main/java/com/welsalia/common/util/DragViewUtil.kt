/*
 * Turns a view into a draggable one by moving its translation with the finger. The touch listener
 * consumes every event and decides on release whether the touch was a click. One preferences file
 * and one pair of keys hold the last position for every view registered here, so several draggable
 * views share a single saved spot. getPositionSp reads that spot back.
 */
package com.welsalia.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * Lets a view be dragged by its translation; the last position is kept in preferences.
 */
object DragViewUtil {

    private const val SP_NAME = "drag_view"
    private const val SP_X = "x"
    private const val SP_Y = "y"

    /**
     * A touch shorter than [clickTime] ms, or one that hardly moved, counts as a click.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun registerDragAction(view: View, clickTime: Long) {
        // A movement under this system distance counts as no movement.
        val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop
        var downRawX = 0F
        var downRawY = 0F
        var startRawX = 0F
        var startRawY = 0F
        var downTime = 0L
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The offset between finger and translation keeps the grab point under the
                    // finger. For example, with translationX 100 and the finger at 300, the offset
                    // is 200; a move to 350 gives translationX 150.
                    downRawX = event.rawX - v.translationX
                    downRawY = event.rawY - v.translationY
                    // Raw start points measure how far the whole gesture travelled.
                    startRawX = event.rawX
                    startRawY = event.rawY
                    downTime = System.currentTimeMillis()
                }
                MotionEvent.ACTION_MOVE -> {
                    v.translationX = event.rawX - downRawX
                    v.translationY = event.rawY - downRawY
                }
                MotionEvent.ACTION_UP -> {
                    val moved = abs(event.rawX - startRawX) + abs(event.rawY - startRawY)
                    // Either condition is enough. With clickTime 200, a 500 ms press that moved 3
                    // px against a slop of 8 still clicks.
                    if (System.currentTimeMillis() - downTime < clickTime || moved < touchSlop) v.performClick()
                    // Saved after every release, clicks included.
                    v.context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
                        .putFloat(SP_X, v.translationX).putFloat(SP_Y, v.translationY).apply()
                }
            }
            // Consuming every event means the view's click listener fires only through
            // performClick above.
            true
        }
    }

    /**
     * Returns (0, 0) when nothing has been saved yet.
     */
    fun getPositionSp(context: Context): PointF {
        val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        return PointF(sp.getFloat(SP_X, 0F), sp.getFloat(SP_Y, 0F))
    }
}
