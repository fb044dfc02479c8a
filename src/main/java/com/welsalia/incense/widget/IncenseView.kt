/*
 * Draws a stick of incense on a stand and animates it burning down over a set number of seconds.
 * It shows a glowing tip bitmap, a soot trail below the tip, and an optional up-and-down float of
 * the whole view. startBurn launches a main-thread coroutine that advances mBurnY once per second,
 * and speedUp jumps the same state ahead. After each change, refreshRect recomputes the stand,
 * body, glow and soot rectangles from the measured size, and invalidate lets onDraw paint them.
 * Every rectangle comes from measuredWidth and measuredHeight, so a burn only draws in place after
 * the view has been measured.
 */
package com.welsalia.incense.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.welsalia.incense.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import kotlin.math.max
import kotlin.random.Random

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IncenseView : View {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mIncenseSootMaxHeight = QMUIDisplayHelper.dp2px(context, 15)
        // The multiply filter tints the glow bitmap toward light grey; onDraw later changes only
        // this paint's alpha.
        mBitmapPaint = Paint().apply { colorFilter = PorterDuffColorFilter(Color.LTGRAY, PorterDuff.Mode.MULTIPLY) }
        mIncenseRootColor = Color.parseColor("#606060")
        mIncenseTopColor = Color.BLACK
        mIncenseBottomColor = Color.BLACK
        mIncenseWidth = QMUIDisplayHelper.dp2px(context, 5)
        mBurnBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.burn_light)
        mRootWidth = QMUIDisplayHelper.dp2px(context, 2)
        mRootHeight = QMUIDisplayHelper.dp2px(context, 50)
        // Both are pixels: with 30 and 1 the float climbs one pixel per 60 ms tick, so a full
        // swing 0 → 30 → 0 takes 60 ticks, about 3.6 seconds.
        mMaxTranslateY = 30f
        mSpeed = 1
        mUpOrDown = true
    }


    private var mIncenseRootColor = 0
    private var mIncenseTopColor = 0
    private var mIncenseBottomColor = 0
    private var mIncenseWidth = 0
    private var mBurnHeightPerSecond = 0f
    private var mBurnTotalSeconds = 0
    private var mBurnedSeconds = 0
    /**
     * Top of the glow bitmap; it is 0 outside a burn, so the body is then drawn from the top of
     * the view.
     */
    private var mBurnY = 0f
    private var mStartBurnY = 0
    private var mProcessCallback: ((secCount: Int, burnY: Float) -> Unit)? = null
    private val mIncenseRect = RectF()
    private var mIncenseHeight = 0
    private var mIsBurning = false
    private var mBurnJob: Job? = null
    private val mIncenseRootPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = mIncenseRootColor
        }
    }
    /**
     * This shader is replaced by setIncenseColor, which onSizeChanged calls at first layout, so
     * its height taken from the still-empty mIncenseRect is short-lived.
     */
    private val mIncensePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            shader = LinearGradient(
                mIncenseWidth / 2f, 0f,
                mIncenseWidth / 2f, mIncenseRect.height(),
                mIncenseTopColor,
                mIncenseBottomColor,
                Shader.TileMode.CLAMP
            )
        }
    }

    private var mIncenseSootMaxHeight = 0
    private val mIncenseSootPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            shader = LinearGradient(
                mIncenseWidth / 2f, 0f,
                mIncenseWidth / 2f, mIncenseSootMaxHeight.toFloat(),
                Color.parseColor("#FF999999"),
                Color.parseColor("#00999999"),
                Shader.TileMode.CLAMP
            )
        }
    }
    private val mBitmapPaint: Paint
    private var mBurnBitmap: Bitmap? = null
    private val mBurnRect = RectF()
    private val mRootRect = RectF()
    private var mRootWidth = 0
    private var mRootHeight = 0
    private val mSootRect = RectF()


    /**
     * Self-reposting loop: each 60 ms tick moves translationY by mSpeed toward mMaxTranslateY or
     * back toward 0, flipping direction at either end. It stops on the first tick after
     * mNeedTranslateYAnim turns false and snaps back to 0.
     */
    private fun anim() {
        postDelayed({
            if (!mNeedTranslateYAnim) {
                translationY = 0f
                return@postDelayed
            }
            if (mUpOrDown) {
                mTranslateY += mSpeed.toFloat()
            } else {
                mTranslateY -= mSpeed.toFloat()
            }
            if (mTranslateY >= mMaxTranslateY) {
                mUpOrDown = false
            } else if (mTranslateY <= 0) {
                mUpOrDown = true
            }
            translationY = mTranslateY
            anim()
        }, 60)
    }

    private var mTranslateY = 0f
    private var mMaxTranslateY = 0f
    private var mSpeed = 0
    private var mUpOrDown = false
    private var mNeedTranslateYAnim = false


    /**
     * @param startY        开始燃烧的位置
     * @param endY          燃烧结束的位置
     * @param totalSeconds  燃烧的总时间
     * @param needAnim      是否需要上下浮动的动画
     * @param processCallback,  燃烧的回调
     * @param finishCallback    燃烧完成的回调
     */
    fun startBurn(
        startY: Int,
        endY: Int,
        totalSeconds: Int,
        needAnim: Boolean = true,
        processCallback: (secCount: Int, burnY: Float) -> Unit,
        finishCallback: () -> Unit,
    ) {
        // A call during a burn is ignored, and the first burn keeps its callbacks and timing.
        if (mIsBurning) return
        mNeedTranslateYAnim = true
        if (needAnim) {
            anim()
        }
        mIsBurning = true
        mStartBurnY = startY
        mBurnY = mStartBurnY.toFloat()
        mBurnTotalSeconds = totalSeconds
        // Example: startY 100, endY 400 and totalSeconds 60 give 5 px per second, so mBurnY
        // reaches 400 after 60 steps. With totalSeconds 0 the loop never runs and the burn
        // finishes at once.
        mBurnHeightPerSecond = (endY - startY).toFloat() / totalSeconds
        mProcessCallback = processCallback
        // MainScope dispatches on the main thread, so the loop may touch view state and the
        // callbacks run there. Each step precedes its one-second delay: the first step is
        // immediate, and finishCallback follows the last step by one second.
        mBurnJob = MainScope().launch {
            while (mBurnedSeconds < mBurnTotalSeconds) {
                mBurnedSeconds++
                mBurnY += mBurnHeightPerSecond
                mProcessCallback?.invoke(mBurnedSeconds, mBurnY)
                refreshRect()
                invalidate()
                delay(1000)
            }

            // Clearing mIsBurning and mBurnY before refreshRect restores the body to full
            // height without the glow offset.
            mNeedTranslateYAnim = false
            mIsBurning = false
            mBurnedSeconds = 0
            mBurnY = 0f
            refreshRect()
            mSootRect.set(0f, 0f, 0f, 0f)
            invalidate()
            finishCallback()
        }
    }


    /**
     * 加速
     * @param amount 要加速的秒数
     */
    fun speedUp(amount: Int): Boolean {
        if (!mIsBurning) return false
        // Rejects a jump that would reach or pass the total, so speedUp never ends a burn itself:
        // with 10 of 60 seconds burned, amount 50 fails and 49 succeeds. The loop then counts on
        // from the new value.
        if (mBurnedSeconds + amount >= mBurnTotalSeconds) return false
        mBurnedSeconds = mBurnedSeconds + amount
        mBurnY += amount * mBurnHeightPerSecond
        mProcessCallback?.invoke(mBurnedSeconds, mBurnY)
        refreshRect()
        invalidate()
        return true
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The body runs from the top of the view down to mRootWidth below the stand's top, so it
        // overlaps the stand. For example, a 500 px view with a 150 px stand 6 px wide gives 356.
        mIncenseHeight = measuredHeight - mRootHeight + mRootWidth
        refreshRect()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Colors set before the first layout get their gradient over the measured body.
        setIncenseColor(mIncenseTopColor, mIncenseBottomColor)
    }

    override fun onDetachedFromWindow() {
        // A burn ends with its screen: no more steps or callbacks after the view is gone.
        mBurnJob?.cancel()
        super.onDetachedFromWindow()
    }

    private fun refreshRect() {
        mRootRect.set(
            (measuredWidth - mRootWidth) / 2f,
            (measuredHeight - mRootHeight).toFloat(),
            (measuredWidth + mRootWidth) / 2f,
            measuredHeight.toFloat()
        )
        // While burning, the body's top sits half a bitmap height below mBurnY, at the middle of
        // the glow, so the burned length above it vanishes.
        mIncenseRect.set(
            (measuredWidth - mIncenseWidth) / 2f,
            (if (mIsBurning) (mBurnBitmap?.height ?: 0) / 2f else 0f) + mBurnY,
            (measuredWidth + mIncenseWidth) / 2f,
            (measuredHeight - mRootHeight + mRootWidth).toFloat()
        )
        mBurnBitmap?.run {
            mBurnRect.set(
                (measuredWidth - width) / 2f,
                mBurnY,
                (measuredWidth + width) / 2f,
                mBurnY + height
            )
            // Soot starts once the glow top is more than a third of mIncenseSootMaxHeight (integer
            // division) past the start. Its height is capped at two thirds of that maximum, and it
            // ends a third below the glow top. With max 45 px, a glow 20 px past the start gives
            // soot from start+15 to start+35, and at 40 px past it gives start+25 to start+55.
            // Below the threshold mSootRect keeps its last value.
            if (mBurnRect.top - mStartBurnY > mIncenseSootMaxHeight / 3) {
                val max =
                    max(mBurnRect.top - mIncenseSootMaxHeight * 2 / 3, mStartBurnY.toFloat())
                mSootRect.set(
                    mIncenseRect.left,
                    max + mIncenseSootMaxHeight / 3,
                    mIncenseRect.right,
                    mBurnRect.top + mIncenseSootMaxHeight / 3,
                )
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(mRootRect, mRootWidth / 2f, mRootWidth / 2f, mIncenseRootPaint)
        canvas.drawRoundRect(mIncenseRect, mIncenseWidth / 2f, mIncenseWidth / 2f, mIncensePaint)
        mBurnBitmap?.run {
            if (mIsBurning) {
                // For three seconds alpha ramps linearly: second 0 gives 100, 1 gives 151, 2 gives
                // 203 and 3 gives 255.
                if (mBurnedSeconds <= 3) {
                    mBitmapPaint.alpha = (100 + mBurnedSeconds / 3f * 155).toInt()
                } else {
                    // Later draws jitter alpha by -3 to 2, since the upper bound is exclusive. The
                    // value is clamped to 0..255, and 10 is added below 150 so the flicker does
                    // not sink far under that.
                    var alpha = mBitmapPaint.alpha + Random.nextInt(-3, 3)
                    alpha = alpha.coerceAtLeast(0).coerceAtMost(255)
                    if (alpha < 150) {
                        alpha += 10
                    }
                    mBitmapPaint.alpha = alpha
                }
                canvas.drawBitmap(this, null, mBurnRect, mBitmapPaint)
                mSootRect.run {
                    // The gradient runs straight down the soot rectangle, from opaque grey at its
                    // top to transparent at its bottom; the x value only has to match at both
                    // ends.
                    mIncenseSootPaint.shader = LinearGradient(
                        width() / 2f, top,
                        width() / 2f, bottom,
                        Color.parseColor("#FF999999"),
                        Color.parseColor("#00999999"),
                        Shader.TileMode.CLAMP
                    )
                    canvas.drawRoundRect(
                        this,
                        mIncenseWidth / 2f,
                        mIncenseWidth / 2f,
                        mIncenseSootPaint
                    )
                }

            }
        }
    }

    fun setIncenseColor(topColor: Int, bottomColor: Int) {
        mIncenseTopColor = topColor
        mIncenseBottomColor = bottomColor
        // A LinearGradient's colors are fixed once it is created, so a new shader is needed. It
        // spans the whole body height, which onMeasure sets; onSizeChanged builds it again.
        mIncensePaint.shader = LinearGradient(
            mIncenseWidth / 2f, 0f,
            mIncenseWidth / 2f, mIncenseHeight.toFloat(),
            mIncenseTopColor,
            mIncenseBottomColor,
            Shader.TileMode.CLAMP
        )
        invalidate()
    }
}
