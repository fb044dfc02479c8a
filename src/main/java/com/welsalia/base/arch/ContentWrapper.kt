/*
 * Builds the view tree the base screens use: a FrameLayout with id appContent that holds the
 * content and state layouts, and optionally a vertical LinearLayout that puts a QMUI top bar above
 * it.
 */
package com.welsalia.base.arch

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.welsalia.base.R
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/**
 * 内容容器（id为appContent），StateView在其中显示状态布局
 */
internal fun createContentContainer(context: Context): FrameLayout {
    return FrameLayout(context).apply { id = R.id.appContent }
}

/**
 * 在内容上方加标题栏，返回按钮执行onBack
 */
internal fun wrapWithToolbar(content: View, onBack: () -> Unit): Pair<View, QMUITopBarLayout> {
    val toolbar = QMUITopBarLayout(content.context)
    toolbar.addLeftBackImageButton().setOnClickListener { onBack() }
    val root = LinearLayout(content.context).apply {
        orientation = LinearLayout.VERTICAL
        addView(toolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Height 0 with weight 1 lets the content fill whatever height the top bar leaves.
        addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
    }
    return Pair(root, toolbar)
}
