/*
 * Shows a string one character at a time. Each character becomes its own TextView in this
 * LinearLayout, hidden until its turn and then faded in. Every setter stores its value and
 * rebuilds all children, so the reveal restarts. Nothing is built while the layout is not shown,
 * and becoming visible again replays the reveal.
 */
package com.welsalia.incense.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.LinearLayout
import android.widget.TextView

import timber.log.Timber

class TextShowGraduallyLayout : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var mTxt: String = ""
    private var mTextSize: Float = 12f
    private var mDuration: Long = 1000L
    private var mColor: Int = Color.BLACK
    private var mBold: Boolean = false

    fun setText(
        txt: String,
        textSize: Float = 12f,
        duration: Long = 1000L,
        color: Int = Color.BLACK,
        bold: Boolean = false
    ) {
        mTxt = txt
        mTextSize = textSize
        mDuration = duration
        mColor = color
        mBold = bold
        refresh()
    }

    fun setText(txt: String) {
        mTxt = txt
        refresh()
    }

    fun setTextSize(textSize: Float) {
        mTextSize = textSize
        refresh()
    }

    fun setDuration(duration: Long) {
        mDuration = duration
        refresh()
    }

    fun setColor(color: Int) {
        mColor = color
        refresh()
    }

    fun setBold(bold: Boolean) {
        mBold = bold
        refresh()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        refresh()

    }

    private fun refresh() {
        if (!isShown) return
        // Old characters are dropped first so a rebuild never appends to the previous text.
        removeAllViews()
        var i = 0
        mTxt.forEach { c ->
            TextView(context).apply {
                textSize = mTextSize
                setTextColor(mColor)
                paint.isFakeBoldText = mBold
                text = c.toString()
                visibility = INVISIBLE
                Timber.d("refresh index:$i, c:$c")
                // Character i appears after i × mDuration and fades in over mDuration. With
                // duration 1000, the third character starts at 2 s and is fully shown at 3 s.
                postDelayed({
                    visibility = VISIBLE
                    val alphaAnim = AlphaAnimation(0f, 1f)
                    alphaAnim.duration = mDuration
                    startAnimation(alphaAnim)
                }, i * mDuration)
                addView(this)
            }.run {
                i += 1
            }
        }
    }
}
