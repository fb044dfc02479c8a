/*
 * Data-binding adapters for animated visibility, Glide image loading, text paint flags and QMUI
 * round-background colour. Both visibility adapters go through changeVisibility, which keeps the
 * started animator in a view tag so that a later change can cancel it.
 */
package com.welsalia.base.binding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.welsalia.base.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

/**
 * 显示为VISIBLE，隐藏为GONE；给了动画时以动画显示/隐藏（duration为空时用动画自身的时长）
 */
@BindingAdapter(value = ["isShow", "showAnimator", "hideAnimator", "animDuration"], requireAll = false)
fun isShow(view: View, isShow: Boolean, showAnimator: Animator?, hideAnimator: Animator?, duration: Long?) {
    changeVisibility(view, if (isShow) View.VISIBLE else View.GONE, if (isShow) showAnimator else hideAnimator, duration)
}

/**
 * 同isShow，隐藏为INVISIBLE
 */
@BindingAdapter(value = ["isVisible", "showAnimator", "hideAnimator", "animDuration"], requireAll = false)
fun isVisible(view: View, isVisible: Boolean, showAnimator: Animator?, hideAnimator: Animator?, duration: Long?) {
    changeVisibility(view, if (isVisible) View.VISIBLE else View.INVISIBLE, if (isVisible) showAnimator else hideAnimator, duration)
}

private fun changeVisibility(view: View, visibility: Int, animator: Animator?, duration: Long?) {
    // 未结束的上一个动画先取消，动画中途切换时重新播放新动画；第一次绑定直接设置，不播放动画
    val previous = view.getTag(R.id.base_visibility_animator)
    // A null tag means the first bind, false means bound with no animation, and an Animator means
    // one was started. For example, showing while a hide animation runs finds VISIBLE already set,
    // but because the hide was interrupted the show animator still plays.
    val interrupted = (previous as? Animator)?.isRunning == true
    (previous as? Animator)?.cancel()
    view.setTag(R.id.base_visibility_animator, false)
    // Skipping the animation when nothing changed avoids replaying it on every rebind with the
    // same value.
    if (previous == null || animator == null || (!interrupted && view.visibility == visibility)) {
        view.visibility = visibility
        return
    }
    view.setTag(R.id.base_visibility_animator, animator)
    animator.setTarget(view)
    duration?.let { animator.duration = it }
    if (visibility == View.VISIBLE) {
        view.visibility = View.VISIBLE
    } else {
        // 隐藏动画播完才改变可见性
        animator.addListener(object : AnimatorListenerAdapter() {
            private var cancelled = false

            // Animator calls onAnimationEnd after onAnimationCancel as well, so this flag stops a
            // cancelled hide from overwriting the visibility set by the newer change.
            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!cancelled) view.visibility = visibility
            }
        })
    }
    animator.start()
}

/**
 * 加载图片：src为网址、文件或资源id，placeholder加载中显示，error失败时显示
 */
@BindingAdapter(value = ["bindSrcToImage", "placeholder", "error"], requireAll = false)
fun bindSrcToImage(imageView: ImageView, src: Any?, placeholder: Drawable?, error: Drawable?) {
    // Glide ties each request to the view, so a rebind with a new src replaces the earlier load in
    // this ImageView.
    Glide.with(imageView).load(src).placeholder(placeholder).error(error).into(imageView)
}

/**
 * 添加文字画笔标志，如Paint.UNDERLINE_TEXT_FLAG、Paint.STRIKE_THRU_TEXT_FLAG
 */
@BindingAdapter("bindTextPaintFlags")
fun bindTextPaintFlags(textView: TextView, flags: Int) {
    // Flags are ORed in and never cleared, so binding 0 later leaves the earlier flags set.
    textView.paintFlags = textView.paintFlags or flags
}

/**
 * QMUIRoundButton、QMUIRoundFrameLayout等圆角控件的背景色
 */
@BindingAdapter("bindQMUIDrawableBgColor")
fun bindQMUIDrawableBgColor(view: View, color: Int) {
    (view.background as? QMUIRoundButtonDrawable)?.setBgData(ColorStateList.valueOf(color))
}

/**
 * 同上，颜色为"#AARRGGBB"形式的文字
 */
@BindingAdapter("bindQMUIDrawableBgColor")
fun bindQMUIDrawableBgColor(view: View, color: String?) {
    // Color.parseColor throws IllegalArgumentException on malformed text; null leaves the
    // background unchanged.
    color?.let { bindQMUIDrawableBgColor(view, Color.parseColor(it)) }
}
