/*
 * Extends NestedScrollView to report scroll offsets to a ScrollListener, pass every dispatched
 * touch event to an ObservableView.TouchListener, and keep a copy of the last intercepted event.
 * setScrollingEnabled(false) makes the view refuse to intercept or handle touches, while touches
 * are still dispatched and observed.
 */
package com.zaldevex.housekeeperstock.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class ObservableNestedScrollView extends NestedScrollView implements ObservableView {


    private ScrollListener scrollCallback;
    /**
     * Never changed in this class, so fading edges are forced to zero only on API levels below
     * Honeycomb.
     */
    private boolean fadingEdgeDisabled = true;
    private boolean scrollingEnabled;


    public ObservableNestedScrollView(Context context) {
        super(context);
        this.scrollingEnabled = true;
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scrollingEnabled = true;
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.scrollingEnabled = true;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollCallback != null) scrollCallback.onScroll(l, t);
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        if (fadingEdgeDisabled && Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) return 0f;
        else return super.getTopFadingEdgeStrength();
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        if (fadingEdgeDisabled && Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) return 0f;
        else return super.getBottomFadingEdgeStrength();
    }

    public void setOnScrollChangedCallback(ScrollListener callback) {
        scrollCallback = callback;
    }

    /**
     * get last event received. Can be useful to check if scrollview touched during a scroll
     *
     * @return last event received
     */
    public MotionEvent getEvent() {
        // Returns null until the first intercepted event. The object is recycled on the next
        // intercept, so callers should copy it rather than keep it.
        return lastEvent;
    }

    private MotionEvent lastEvent;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The previous copy is recycled before a new one is obtained, so only one stored event
        // exists at a time.
        if (lastEvent != null) lastEvent.recycle();
        lastEvent = MotionEvent.obtain(ev);
        // When scrolling is disabled this returns false, so child views keep receiving the
        // gesture.
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The listener sees each event before normal dispatch, including events that child views
        // consume.
        if (touchListener != null) touchListener.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onTouchEvent(ev);
    }

    private TouchListener touchListener;

    @Override
    public void setObservableTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

    @Override
    public View getView() {
        return this;
    }

    public interface ScrollListener {
        void onScroll(int scrollX, int scrollY);
    }

}
