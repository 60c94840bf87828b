/*
 * A NestedScrollView that reports scroll offsets to one ScrollChangedListener and passes each
 * dispatched touch event to one TouchListener before normal handling. It keeps a copy of the last
 * intercepted event, and its own scrolling can be switched off. With scrolling off, interception
 * and touch handling both return false, so touches go to children while the listener is still
 * notified. Through TouchObservable it hands itself out as the View.
 */
package com.gallera.housekeeperschedule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class ObservableNestedScrollView extends NestedScrollView
        implements TouchObservable {

    /**
     * Stays true in this class, so the two fading-edge overrides depend only on the SDK level.
     */
    private boolean fadingEdgeEnabled = true;
    private boolean scrollingEnabled = true;
    private ScrollChangedListener scrollChangedCallback;

    private TouchListener touchListener;
    /**
     * A copy made with MotionEvent.obtain. The previous copy is recycled before it is replaced,
     * and getEvent returns this same instance, which the next intercept recycles.
     */
    private MotionEvent lastTouchEvent;

    public ObservableNestedScrollView(Context context) {
        super(context);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs,
                                      int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangedCallback != null) {
            scrollChangedCallback.onScroll(l, t);
        }
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        // Below Honeycomb the edge reports zero strength, so no fade is drawn; on later levels the
        // NestedScrollView value is used.
        if (fadingEdgeEnabled
                && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
            return 0.0f;
        } else {
            return super.getTopFadingEdgeStrength();
        }
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        if (fadingEdgeEnabled
                && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
            return 0.0f;
        } else {
            return super.getBottomFadingEdgeStrength();
        }
    }

    public void setOnScrollChangedCallback(final ScrollChangedListener callback) {
        scrollChangedCallback = callback;
    }

    public MotionEvent getEvent() {
        return lastTouchEvent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lastTouchEvent != null) lastTouchEvent.recycle();
        lastTouchEvent = MotionEvent.obtain(ev);
        // When scrolling is disabled, && short-circuits: super is never asked, and the event is
        // not intercepted.
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchListener != null)
            touchListener.onTouchEvent(ev);

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public void setObservableTouchListener(TouchListener listener) {
        this.touchListener = listener;
    }

    public void setScrollingEnabled(boolean enabled) {
        this.scrollingEnabled = enabled;
    }

    @Override
    public android.view.View getView() {
        return this;
    }

    public interface ScrollChangedListener {
        public void onScroll(int l, int t);
    }
}
