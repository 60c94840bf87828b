/*
 * NestedScrollView that reports each change of its vertical scroll offset to one optional
 * ScrollListener, after the parent class has applied the scroll. Touch interception is left to
 * NestedScrollView.
 */
package com.gallera.housekeepermeeting.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class DispatchNestedScrollView extends NestedScrollView {
    public DispatchNestedScrollView(Context context) {
        super(context);
    }

    public DispatchNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DispatchNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    private ScrollListener scrollListener;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // t is the new top scroll offset in pixels, and only it is forwarded; the horizontal and
        // old offsets are dropped. No callback fires when no listener is set.
        super.onScrollChanged(l, t, oldl, oldt);
        if (null != scrollListener) {
            scrollListener.onScroll(t);
        }
    }

    public void setOnScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    public interface ScrollListener {
        void onScroll(int t);
    }
}
