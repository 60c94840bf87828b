/*
 * Extends the nested scroll view so outside code can watch it. Each scroll position change goes to
 * an optional callback, and each dispatched touch event goes to an optional observer. A copy of
 * the latest event seen during touch interception is kept for later reads. It also implements
 * ScrollObservable, so holders can register through that interface and get the view itself back.
 * Fading edges can be suppressed on API levels before Honeycomb.
 */
package com.gallera.housekeeperhire.terminate.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class ObservableNestedScrollView extends NestedScrollView implements ScrollObservable {
    private OnScrollChangedCallback scrollCallback;
    private MotionEvent lastEvent;

    public interface OnScrollChangedCallback {
        void onScroll(int l, int t);
    }

    public ObservableNestedScrollView(Context context) {
        super(context);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        // Runs after the superclass has updated its scroll state and passes on only the new x and
        // y; the old values are not forwarded.
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollCallback != null) {
            scrollCallback.onScroll(x, y);
        }
    }

    /**
     * Read by both fading edge getters together with the API level. It starts true, and the
     * getters return zero strength only while it is set on a device below Honeycomb.
     */
    private boolean fadingEdgeSuppressed = true;

    @Override
    protected float getTopFadingEdgeStrength() {
        // Support systems older than 3.0 by allowing the suppression of
        // fading edges
        if (fadingEdgeSuppressed && Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return 0.0f;
        } else {
            return super.getTopFadingEdgeStrength();
        }
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        // Support systems older than 3.0 by allowing the suppression of
        // fading edges
        if (fadingEdgeSuppressed && Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return 0.0f;
        } else {
            return super.getBottomFadingEdgeStrength();
        }
    }

    public void setOnScrollChangedCallback(
            final OnScrollChangedCallback callback) {
        scrollCallback = callback;
    }

    /**
     * Returns null until the first interception. The returned event is recycled at the next
     * interception, so callers should read it at once rather than keep it.
     */
    public MotionEvent getEvent() {
        return lastEvent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A copy is stored, since the framework may recycle the event after dispatch.
        if (lastEvent != null) lastEvent.recycle();
        lastEvent = MotionEvent.obtain(ev);
        return super.onInterceptTouchEvent(ev);
    }

    private TouchObserver touchObserver;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The observer sees every event before normal dispatch, including those that children go
        // on to consume. Its handling does not change the dispatch result.
        if (touchObserver != null) {
            touchObserver.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void setObservableTouchListener(TouchObserver observer) {
        touchObserver = observer;
    }

    @Override
    public View getView() {
        return this;
    }
}
