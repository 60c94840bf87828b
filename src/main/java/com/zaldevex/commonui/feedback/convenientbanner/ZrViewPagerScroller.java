/*
 * A Scroller that ignores the duration callers request and uses its own configurable one instead,
 * or no animation at all when the zero flag is on; getters and setters let its owner change both
 * between scrolls.
 */
package com.zaldevex.commonui.feedback.convenientbanner;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ZrViewPagerScroller extends Scroller {
    /**
     * When true, both startScroll overloads run with duration 0, so the scroll lands on its end
     * position at once.
     */
    private boolean zero;
    /**
     * Each constructor overwrites this with 800, and a setScrollDuration value affects only
     * scrolls started after the call.
     */
    private int mScrollDuration = 0;

    public ZrViewPagerScroller(Context context) {
        super(context);
        this.mScrollDuration = 800;
    }

    public ZrViewPagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
        this.mScrollDuration = 800;
    }

    public ZrViewPagerScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
        this.mScrollDuration = 800;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is discarded: with zero false and the default of 800, a request
        // for 250 still animates for 800.
        super.startScroll(startX, startY, dx, dy, this.zero ? 0 : this.mScrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // The four-argument form gets the same fixed duration rather than the Scroller default.
        super.startScroll(startX, startY, dx, dy, this.zero ? 0 : this.mScrollDuration);
    }

    public int getScrollDuration() {
        return this.mScrollDuration;
    }

    public void setScrollDuration(int mScrollDuration) {
        this.mScrollDuration = mScrollDuration;
    }

    public boolean isZero() {
        return this.zero;
    }

    public void setZero(boolean zero) {
        this.zero = zero;
    }
}
