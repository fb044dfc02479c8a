/*
 * Shows a loading, error or empty overlay inside an activity's or fragment's container according
 * to a PageState, and removes it for the normal state. handlePageState finds the container and
 * context through findView, removes any view carrying R.id.state_view, then reuses or inflates the
 * layout for the state. addSetupStateContent attaches that view and applies the background,
 * message text, retry listener and touch blocking.
 */
package com.welsalia.base.arch.stateview

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.welsalia.base.R
import com.welsalia.base.arch.BaseActivity
import com.welsalia.base.arch.PageState
import com.welsalia.base.arch.PageStateType
import timber.log.Timber

class StateView(private val builder: Builder) {

    /**
     * Each layout id maps to one inflated view, so a layout is inflated once per StateView and the
     * same instance returns later.
     */
    val cache = SparseArray<View>(3)

    /**
     * 处理状态
     */
    fun handlePageState(pageState: PageState) {

        val pair = findView()

        if (pair == null) {
            Timber.d("Can't find host")
            return
        }
        val (parent, context) = pair

        // Every state first removes the current state view; a cached view still attached would
        // make addView throw, since a View has one parent.
        if (PageStateType.NORMAL == pageState.pageStateType) {
            removeExistView(parent)
        } else {
            removeExistView(parent)
            // Unlisted types fall back to the empty layout, e.g. ERROR picks layoutErrorId.
            val layoutId = when (pageState.pageStateType) {
                PageStateType.LOADING -> builder.layoutLoadingId
                PageStateType.ERROR -> builder.layoutErrorId
                PageStateType.EMPTY -> builder.layoutEmptyId
                else -> builder.layoutEmptyId
            }
            var view = cache[layoutId]
            if (view == null) {
                // With attachToRoot false the parent only supplies LayoutParams; addView attaches
                // the view later.
                view = LayoutInflater.from(context).inflate(layoutId, parent, false)
                view.id = R.id.state_view
                cache.put(layoutId, view)
            }
            addSetupStateContent(view, parent, pageState)
        }
    }

    /**
     * 移除指定视图
     */
    private fun removeExistView(group: ViewGroup) {
        group.removeView(group.findViewById(R.id.state_view))
    }

    /**
     * 添加
     */
    private fun addSetupStateContent(
        view: View,
        group: ViewGroup,
        state: PageState
    ) {
        group.addView(view)

        if (builder.background != null) {
            view.setBackgroundResource(builder.background!!)
        }

        val viewMsg = view.findViewById<TextView>(R.id.state_view_msg)
        // An explicit msg wins over the throwable's message. If both are null, the layout's own
        // text, kept in the tag of the cached view, shows again.
        val msg = state.msg ?: state.throwable?.message
        if (viewMsg != null) {
            // Saved only while the tag is empty, so later messages never replace the original
            // text.
            if (viewMsg.tag == null) viewMsg.tag = viewMsg.text
            viewMsg.text = msg ?: viewMsg.tag as CharSequence
        }
        if (state.pageStateType == PageStateType.ERROR) {
            val btRetry = view.findViewById<View>(R.id.state_view_bt_retry)
            // Only error states wire the retry listener; a layout without the button is skipped.
            btRetry?.setOnClickListener(builder.onRetryClickListener)
        }
        if (builder.interruptTouchEvent) {
            // Setting a listener makes the view clickable, so taps stop here instead of reaching
            // content below.
            view.setOnClickListener {}
        }
    }

    private fun findView(): Pair<ViewGroup, Context>? {
        val host = builder.component
        var group: ViewGroup? = null
        var context: Context? = null

        // Lookup order is appPageStateContainer, then appContent, then the window's android
        // content view.
        if (host is BaseActivity) {
            group = host.findViewById(R.id.appPageStateContainer) ?: host.findViewById(
                R.id.appContent
            ) ?: host.findViewById(android.R.id.content)
            context = host
        } else if (host is Fragment) {
            val parent = host.view
            if (parent != null) {
                group = parent.findViewById(R.id.appPageStateContainer)
                    ?: parent.findViewById(R.id.appContent)
                // A fragment's own root is used only when it is a FrameLayout.
                if (group == null) {
                    if (parent is FrameLayout) {
                        group = parent
                    }
                }
                context = host.requireActivity()
            }
        }

        // Null when the host is neither kind or the fragment has no view.
        if (context == null) {
            Timber.d("Content is null")
            return null
        }
        // Only these three layout types are accepted as containers.
        if (group != null && (group is FrameLayout || group is ConstraintLayout || group is RelativeLayout)) {
            return Pair(group, context)
        } else {
            Timber.d("Host layout must be FrameLayout or ConstraintLayout")
            return null
        }
    }

    /**
     * A component other than BaseActivity or Fragment makes findView return null; layout ids are
     * var and can change between calls.
     */
    class Builder(
        val component: Any,
        @DrawableRes val background: Int? = null,
        val interruptTouchEvent: Boolean = true,
        val onRetryClickListener: View.OnClickListener,
        var layoutLoadingId: Int = R.layout.base_layout_loading,
        var layoutEmptyId: Int = R.layout.base_layout_empty,
        var layoutErrorId: Int = R.layout.base_layout_error
    ) {

        fun build(): StateView {
            return StateView(this)
        }
    }
}
