/*
 * Draws up to five concentric white ring outlines that grow from the centre and fade as they
 * widen, in an endless loop that the constructor starts.
 */
package com.welsalia.incense.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class RippleView : View {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        anim()
    }

    private var mOffsetPercent = 0f
    private val mPaint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        isAntiAlias = true
        strokeWidth = 6f
    }

    private var mCurrentCount = 1
    private var mTotalCount = 5
    private var mSpeed = 160f
    /**
     * Every 30 ms the offset grows by 1/160, so each wrap takes 160 ticks, about 4.8 s, and adds a
     * ring until there are mTotalCount.
     */
    private fun anim(){
        postDelayed({
            mOffsetPercent += (1f / mSpeed)
            if(mOffsetPercent > 1){
                if(mCurrentCount < mTotalCount){
                    mCurrentCount++
                }
                mOffsetPercent -= 1f
            }
            invalidate()
            anim()
        }, 30)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        (1..(mCurrentCount)).forEach {
            // With it 3 and offset 0.5, temp is 2.5: the oval is half the view and alpha is 127.
            // At offset 1, ring it matches ring it+1 at offset 0, so the wrap is seamless.
            val temp = it + mOffsetPercent - 1
            mPaint.alpha = (255 * (1 - temp/ mTotalCount)).toInt()
            canvas.drawOval(
                (width - width * temp / mTotalCount) / 2f,
                (height - height * temp / mTotalCount) / 2f,
                (width + width * temp / mTotalCount) / 2f,
                (height + height * temp / mTotalCount) / 2f,
                mPaint
            )
        }
    }
}
