/*
 * Replaces a View's background with a rounded shape, optionally color-filled.
 */
package com.rainy.dialog

import android.graphics.drawable.GradientDrawable
import android.view.View

fun View.radius(color : Int? , radius : Float){
    val drawable = GradientDrawable()
    drawable.cornerRadius = radius
    // A null color leaves the shape unfilled.
    if(color != null)
        drawable.setColor(color)
    background = drawable
}
