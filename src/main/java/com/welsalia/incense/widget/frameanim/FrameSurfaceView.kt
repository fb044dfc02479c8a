package com.welsalia.incense.widget.frameanim

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.Rect
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import timber.log.Timber

/**
 * Frame animation on a SurfaceView: draws the asset images named in [bitmaps] one after another,
 * each scaled to the view, over [duration] ms, on its own thread. Transparent where the frames
 * are.
 */
class FrameSurfaceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SurfaceView(context, attrs, defStyleAttr), SurfaceHolder.Callback {

    /**
     * Asset file names of the frames, in order.
     */
    var bitmaps: MutableList<String> = mutableListOf()

    /**
     * Length of one pass over all frames, in ms.
     */
    var duration = 1000

    private var mIsLoop = false

    @Volatile
    private var mAlpha = 255

    @Volatile
    private var mSurfaceReady = false

    // The thread drawing now; a thread whose turn is over (stop, or start again) ends itself.
    @Volatile
    private var mDrawThread: Thread? = null

    private val mPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val mDstRect = Rect()

    init {
        setZOrderOnTop(true)
        holder.setFormat(PixelFormat.TRANSLUCENT)
        holder.addCallback(this)
    }

    fun setLoop(loop: Boolean) {
        mIsLoop = loop
    }

    /**
     * Alpha of the drawn frames, 0..255.
     */
    fun setAlpha(alpha: Int) {
        mAlpha = alpha
    }

    fun start() {
        if (bitmaps.isEmpty()) return
        stop()
        val frames = bitmaps.toList()
        val frameDuration = (duration / frames.size).toLong().coerceAtLeast(1)
        val thread = Thread {
            var index = 0
            var lastBitmap: Bitmap? = null
            while (mDrawThread === Thread.currentThread()) {
                val bitmap = decodeFrame(frames[index])
                synchronized(this) {
                    // stop() may have run while the frame was decoded
                    if (mDrawThread === Thread.currentThread()) drawFrame(bitmap)
                }
                lastBitmap?.recycle()
                lastBitmap = bitmap
                index++
                if (index >= frames.size) {
                    if (!mIsLoop) break
                    index = 0
                }
                try {
                    Thread.sleep(frameDuration)
                } catch (e: InterruptedException) {
                    break
                }
            }
            lastBitmap?.recycle()
        }
        mDrawThread = thread
        thread.start()
    }

    @Synchronized
    fun stop() {
        val thread = mDrawThread ?: return
        mDrawThread = null
        thread.interrupt()
        drawFrame(null)
    }

    private fun decodeFrame(name: String): Bitmap? {
        return try {
            context.assets.open(name).use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            Timber.d("FrameSurfaceView can't load $name: ${e.message}")
            null
        }
    }

    /**
     * Clears the surface and draws the frame (nothing when null).
     */
    private fun drawFrame(bitmap: Bitmap?) {
        if (!mSurfaceReady) return
        val canvas: Canvas = try {
            holder.lockCanvas()
        } catch (e: Exception) {
            null
        } ?: return
        try {
            canvas.drawColor(0, PorterDuff.Mode.CLEAR)
            bitmap?.let {
                mDstRect.set(0, 0, width, height)
                mPaint.alpha = mAlpha
                canvas.drawBitmap(it, null, mDstRect, mPaint)
            }
        } finally {
            holder.unlockCanvasAndPost(canvas)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        mSurfaceReady = true
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mSurfaceReady = false
    }
}
