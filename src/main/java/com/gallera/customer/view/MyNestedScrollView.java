/*
 * Reports every scroll change to one optional listener, so a screen can react to the vertical
 * offset, for example by fading a header.
 */
package com.gallera.customer.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class MyNestedScrollView extends NestedScrollView {

    /**
     * Only one listener is kept; setting a new one replaces the old one, and null stops the
     * callbacks.
     */
    private OnScrollViewListener scrollListener;

    public MyNestedScrollView(Context context) {
        super(context);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollViewListener(OnScrollViewListener listener) {
        scrollListener = listener;
    }

    @Override
    public int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (scrollListener != null) {
            // Only the new vertical offset t is forwarded; horizontal movement and the old
            // position are dropped.
            scrollListener.onScroll(t);
        }
    }

    public interface OnScrollViewListener {
        void onScroll(int scrollY);
    }

}
