/*
 * An AppBarLayout behavior that lets content scrolling cut off the app bar's own fling. The
 * context constructor plants its own OverScroller in the inherited mScroller field, and
 * onNestedPreScroll aborts that scroller whenever a nested scroll arrives.
 */
package com.gallera.im.view;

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

    public CustomBehavior() {
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller(context);
    }

    // 通过反射替换父类的 mScroller，以便能中止其 fling 动画
    private void initScroller(Context context) {
        if (scroller != null) return;

        scroller = new OverScroller(context);

        try {
            // getClass() is the runtime class, so the field is looked up two levels above it; if
            // the lookup or set throws, the error is ignored and the parent keeps its own
            // scroller.
            Field field = getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, scroller);
        } catch (Exception e) { }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // scroller stays null with the no-argument constructor, which never runs initScroller.
        if (scroller != null && scroller.computeScrollOffset()) {
            scroller.abortAnimation();
        }
        // A non-touch fling arriving while the offset is 0 stops the target's nested scrolling, so
        // the fling goes no further.
        if (type == ViewCompat.TYPE_NON_TOUCH && getTopAndBottomOffset() == 0) {
            ViewCompat.stopNestedScroll(target, type);
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        ev.getActionMasked();
        return super.onTouchEvent(parent, child, ev);
    }
}
