/*
 * App bar behavior that stops a running app bar fling as soon as a new nested pre-scroll arrives.
 * It also ends non-touch nested scrolling when the bar sits at offset zero. To do this it installs
 * its own OverScroller into the base behavior through reflection, so it can check and abort the
 * same scroller that the base class flings with.
 */
package com.gallera.main.view.verticalbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {
    private OverScroller scroller;

    /**
     * This constructor does not create the scroller, so the fling abort in onNestedPreScroll is
     * skipped for instances made with it.
     */
    public CustomBehavior() {
        super();
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller(context);
    }

    // Replaces the base behavior's private scroller so its fling can be stopped from here
    private void initScroller(Context context) {
        if (scroller != null) {
            return;
        }
        scroller = new OverScroller(context);
        Field field;
        try {
            // The field is looked up two class levels above the runtime class. Any failure, such
            // as a missing field or denied access, is swallowed, which leaves the local scroller
            // unattached so aborting it stops nothing.
            Class cls = this.getClass().getSuperclass().getSuperclass();
            field = cls.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, scroller);

        } catch (Exception ex) {
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // Stop a running fling of the app bar
        if (scroller != null && scroller.computeScrollOffset()) {
            scroller.abortAnimation();
        }
        // Stop non-touch nested scrolling once the app bar is fully expanded
        if (type == ViewCompat.TYPE_NON_TOUCH && getTopAndBottomOffset() == 0) {
            ViewCompat.stopNestedScroll(target, type);
        }
        // The base handling still runs after both checks, so consumed is filled in by the base
        // behavior.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    /**
     * Passes each touch event to the base behavior unchanged.
     */
    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        ev.getActionMasked();
        return super.onTouchEvent(parent, child, ev);
    }
}
