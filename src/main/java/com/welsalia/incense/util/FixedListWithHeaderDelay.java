/*
 * Ends a fling early once the AppBarLayout moved by the given behavior is already at a limit,
 * either fully expanded (offset 0) while dy is negative or fully collapsed while dy is positive.
 */
package com.welsalia.incense.util;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class FixedListWithHeaderDelay {

    public static void fixed(AppBarLayout.Behavior behavior, int dy, AppBarLayout abl, View target, int type) {
        // 惯性滚动时，AppBarLayout已到达边界则停止嵌套滚动
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int topAndBottomOffset = behavior.getTopAndBottomOffset();
            // Example: with a total scroll range of 300, an offset of -300 and a dy of 40, the bar
            // cannot collapse further, so the fling on target is stopped.
            if ((dy < 0 && topAndBottomOffset == 0)
                    || (dy > 0 && topAndBottomOffset == -abl.getTotalScrollRange())) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }
}
