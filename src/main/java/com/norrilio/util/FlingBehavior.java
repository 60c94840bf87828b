/*
 * Adjusts flings for an app bar inside a CoordinatorLayout. Each nested pre-scroll records whether
 * the latest scroll moved down, and a fling whose velocity sign disagrees with that direction is
 * flipped before use. For an upward fling from a RecyclerView, the consumed flag is set from how
 * far the list is scrolled. The adjusted values then go on to the stock AppBarLayout behaviour.
 */
package com.norrilio.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class FlingBehavior extends AppBarLayout.Behavior {

    /**
     * The no-argument constructor serves creation in code; the context-and-attributes one is what
     * CoordinatorLayout uses when the behaviour is declared in a layout.
     */
    @SuppressWarnings("unused")
    public FlingBehavior() {

    }

    @SuppressWarnings("unused")
    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean scrollingDown;

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target,
                                 float velocityX, float velocityY, boolean consumed) {
        // 速度方向与最近一次滚动方向相反时取反
        if ((velocityY > 0 && !scrollingDown) || (velocityY < 0 && scrollingDown)) {
            // E.g. scrollingDown true with velocityY -800 becomes 800.
            velocityY *= -1;
        }

        // Consumed becomes true only when the first visible row's adapter position is above 3,
        // e.g. row 5 gives true and row 2 gives false, replacing the caller's value.
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            consumed = childAdapterPosition > 3;
        }

        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx,
                                  int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // A dy of zero counts as not scrolling down.
        scrollingDown = dy > 0;
    }
}
