/*
 * Extends the standard scrolling-view behavior. Each time the dependent app bar moves, the
 * scrolling child gets a bottom padding equal to the part of the bar's scroll range not yet
 * consumed. The padding is updated only when it actually differs, and any change is reported back
 * to the CoordinatorLayout.
 */
package com.gallera.okr.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class CustomerBehavior extends AppBarLayout.ScrollingViewBehavior {
    /**
     * This is cached from the first dependency seen, and later calls keep using it whatever
     * dependency they receive.
     */
    private AppBarLayout appBarLayout;


    public CustomerBehavior() {
    }

    public CustomerBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (appBarLayout == null) {
            // The dependency must be an AppBarLayout, or this cast throws ClassCastException.
            appBarLayout = (AppBarLayout) dependency;
        }
        boolean scroll = super.onDependentViewChanged(parent, child, dependency);
        // keep the child's bottom padding equal to the app bar's remaining scroll range
        int scrollOffset = getScrollOffset(appBarLayout);
        boolean needChanged = scrollOffset != child.getPaddingBottom();
        if (needChanged) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), scrollOffset);
            // A new layout is requested because changing the padding alone does not re-measure the
            // child.
            child.requestLayout();
        }

        // Returns true if either the base behavior or the padding change moved the child, so the
        // coordinator knows the child's layout changed.
        return needChanged || scroll;
    }

    private int getScrollOffset(AppBarLayout appBarLayout) {
        // For example, a range of 200 with the top at -50 gives 150, and a fully collapsed bar
        // with the top at -200 gives 0.
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }
}
