/*
 * Extends the stock AppBarLayout behavior so that the FixedListWithHeaderDelay check runs after
 * each nested pre-scroll and nested scroll has been handled as usual, which lets a fling stop once
 * it reaches the app bar's limit. The check runs after super, so it sees the offset that the
 * default handling has just applied.
 */
package com.welsalia.incense.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("unused")
public class FixedListWithHeaderDelayBehavior extends AppBarLayout.Behavior {
    public FixedListWithHeaderDelayBehavior() {
    }

    /**
     * CoordinatorLayout uses this Context and AttributeSet constructor when the behavior is named
     * in a layout file.
     */
    public FixedListWithHeaderDelayBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // 惯性滚动到达AppBarLayout边界时停止
        FixedListWithHeaderDelay.fixed(this, dy, child, target, type);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // Here the distance the target consumed is passed, rather than the distance requested in
        // the pre-scroll.
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // 惯性滚动到达AppBarLayout边界时停止
        FixedListWithHeaderDelay.fixed(this, dyConsumed, child, target, type);
    }
}
