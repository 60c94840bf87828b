package com.zaldevex.housekeeperazeroth.view.scrollable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A vertical layout whose first child (the header) scrolls away before the list below it
 * scrolls: an upward drag first moves the layout up by at most the header's height, and a
 * downward drag brings the header back once the list is at its top. Written from its caller (the
 * PK home): it names the scrolling list through getHelper() and hears the scroll.
 */
public class ScrollableLayout extends LinearLayout {

    /** Hears the header's scroll: how far it moved and how far it can. */
    public interface OnScrollListener {
        void onScroll(int currentY, int maxY);
    }

    private final ScrollableHelper helper = new ScrollableHelper();
    private final int touchSlop;
    private OnScrollListener onScrollListener;
    private float downY;
    private float lastY;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollableHelper getHelper() {
        return helper;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    /** How far the header can scroll: its height. */
    public int getMaxY() {
        return getChildCount() == 0 ? 0 : getChildAt(0).getMeasuredHeight();
    }

    /** Whether the header is scrolled fully away. */
    public boolean isSticked() {
        return getScrollY() >= getMaxY();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The children below the header get the whole height, so the list fills the screen once
        // the header is away.
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (getChildCount() > 1 && height > 0) {
            View last = getChildAt(getChildCount() - 1);
            int others = 0;
            for (int i = 1; i < getChildCount() - 1; i++) {
                others += getChildAt(i).getMeasuredHeight();
            }
            last.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - others), MeasureSpec.EXACTLY));
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) <= touchSlop) {
                    return false;
                }
                // Up while the header shows, or down while the list is at its top and the header
                // is (partly) away.
                return dy < 0 ? !isSticked() : getScrollY() > 0 && helper.isTop();
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollTo(0, (int) (getScrollY() + lastY - ev.getY()));
                lastY = ev.getY();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        int clamped = Math.max(0, Math.min(getMaxY(), y));
        super.scrollTo(0, clamped);
        if (onScrollListener != null) {
            onScrollListener.onScroll(clamped, getMaxY());
        }
    }

    /** Knows the list that scrolls below the header. */
    public static class ScrollableHelper {
        private View container;

        public void setCurrentScrollableContainer(View container) {
            this.container = container;
        }

        /** Whether the list is at its top (or there is none). */
        public boolean isTop() {
            return container == null || !container.canScrollVertically(-1);
        }
    }
}
