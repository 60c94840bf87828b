package com.gallera.commonlib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroll view that tells, once a scroll has come to rest, whether it rests at the left
 * edge, at the right edge or in between. Callers start the check with startScrollerTask() (usually
 * on each move event); the check repeats until the scroll position stops changing.
 */
public class ScrollViewCustom extends HorizontalScrollView {

    /** Delay between two looks at the scroll position, in ms. */
    private static final int CHECK_DELAY = 100;

    private ScrollStopListener scrollStopListener;
    private int lastScrollX = -1;

    private final Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            int scrollX = getScrollX();
            if (scrollX != lastScrollX) {
                lastScrollX = scrollX;
                postDelayed(this, CHECK_DELAY);
                return;
            }
            lastScrollX = -1;
            notifyStopped(scrollX);
        }
    };

    public ScrollViewCustom(Context context) {
        super(context);
    }

    public ScrollViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollStopListner(ScrollStopListener listener) {
        this.scrollStopListener = listener;
    }

    /** Watches the scroll position until it stops changing, then tells the listener where it is. */
    public void startScrollerTask() {
        removeCallbacks(scrollerTask);
        lastScrollX = getScrollX();
        postDelayed(scrollerTask, CHECK_DELAY);
    }

    private void notifyStopped(int scrollX) {
        if (scrollStopListener == null) {
            return;
        }
        scrollStopListener.onScrollStoped();
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        int maxScrollX = child == null ? 0 : Math.max(0, child.getWidth() - getWidth());
        if (scrollX <= 0) {
            scrollStopListener.onScrollToLeftEdge();
        } else if (scrollX >= maxScrollX) {
            scrollStopListener.onScrollToRightEdge();
        } else {
            scrollStopListener.onScrollToMiddle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollerTask);
        super.onDetachedFromWindow();
    }

    /** Where a scroll came to rest; listeners override the places they care about. */
    public interface ScrollStopListener {
        default void onScrollStoped() {
        }

        default void onScrollToLeftEdge() {
        }

        default void onScrollToMiddle() {
        }

        default void onScrollToRightEdge() {
        }
    }
}
