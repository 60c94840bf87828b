package com.renrevio.walletsdk.nav.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that moves to the next page every interval (ms) once startAutoScroll is called. A
 * touch pauses it until the finger is lifted; leaving the window stops it.
 */
public class AutoScrollViewPager extends ViewPager {
    private long mInterval = 3000;
    private boolean mAutoScroll = false;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                int next = getCurrentItem() + 1;
                setCurrentItem(next < getAdapter().getCount() ? next : 0, true);
            }
            mHandler.postDelayed(this, mInterval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        this.mInterval = interval;
    }

    public void startAutoScroll() {
        mAutoScroll = true;
        mHandler.removeCallbacks(mScrollTask);
        mHandler.postDelayed(mScrollTask, mInterval);
    }

    public void stopAutoScroll() {
        mAutoScroll = false;
        mHandler.removeCallbacks(mScrollTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mAutoScroll) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mHandler.removeCallbacks(mScrollTask);
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                mHandler.removeCallbacks(mScrollTask);
                mHandler.postDelayed(mScrollTask, mInterval);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }
}
