package com.welsalia.incense.widget.frameanim

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Holds a [FrameSurfaceView] that fills it, so the container can be moved (translation) and shown
 * or hidden like any view while the surface plays the frames.
 */
class FrameSurfaceViewContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val mFrameSurfaceView = FrameSurfaceView(context)

    init {
        addView(mFrameSurfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
