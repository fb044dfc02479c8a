package com.welsalia.incense.data.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter

/**
 * Shows the given drawable in the image view.
 */
@BindingAdapter("bindDrawableToImage")
fun bindDrawableToImage(imageView: ImageView, drawable: Drawable?) {
    imageView.setImageDrawable(drawable)
}
