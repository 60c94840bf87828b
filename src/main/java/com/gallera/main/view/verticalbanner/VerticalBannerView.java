package com.gallera.main.view.verticalbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 竖直轮播: 由 BannerAdapter 提供条目视图, start 后每隔一段时间向上滚出当前条、滚入下一条; stop 停止轮播。
 */
public class VerticalBannerView extends FrameLayout implements BannerAdapter.DataObserver {
    private static final long GAP = 3000;
    private static final long ANIM_DURATION = 500;

    private BannerAdapter mAdapter;
    private View mFirstView;
    private View mSecondView;
    private int mPosition;
    private boolean isStarted;

    private final Runnable mRollRunnable = new Runnable() {
        @Override
        public void run() {
            performSwitch();
            postDelayed(this, GAP);
        }
    };

    public VerticalBannerView(Context context) {
        super(context);
    }

    public VerticalBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(BannerAdapter adapter) {
        if (adapter == null) {
            throw new RuntimeException("adapter must not be null");
        }
        if (mAdapter != null) {
            throw new RuntimeException("you have already set an Adapter");
        }
        mAdapter = adapter;
        mAdapter.setObserver(this);
        setupAdapter();
    }

    public void start() {
        if (mAdapter == null) {
            throw new RuntimeException("you must call setAdapter() before start()");
        }
        if (!isStarted && mAdapter.getCount() > 1) {
            isStarted = true;
            postDelayed(mRollRunnable, GAP);
        }
    }

    public void stop() {
        removeCallbacks(mRollRunnable);
        isStarted = false;
    }

    @Override
    public void onChanged() {
        setupAdapter();
    }

    private void setupAdapter() {
        removeAllViews();
        mPosition = 0;
        if (mAdapter.getCount() == 0) {
            return;
        }
        mFirstView = mAdapter.getView(this);
        mAdapter.setItem(mFirstView, mAdapter.getItem(0));
        addView(mFirstView);
        if (mAdapter.getCount() > 1) {
            mSecondView = mAdapter.getView(this);
            mAdapter.setItem(mSecondView, mAdapter.getItem(1));
            mSecondView.setVisibility(INVISIBLE);
            addView(mSecondView);
        }
    }

    private void performSwitch() {
        if (mAdapter == null || mAdapter.getCount() < 2 || mFirstView == null || mSecondView == null) {
            return;
        }
        final View out = mFirstView;
        final View in = mSecondView;
        int height = getHeight();
        in.setTranslationY(height);
        in.setVisibility(VISIBLE);
        out.animate().translationY(-height).setDuration(ANIM_DURATION).start();
        in.animate().translationY(0).setDuration(ANIM_DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                out.setVisibility(INVISIBLE);
                out.setTranslationY(0);
                mPosition = (mPosition + 1) % mAdapter.getCount();
                // The view rolled out takes the item after the one now shown.
                mAdapter.setItem(out, mAdapter.getItem((mPosition + 1) % mAdapter.getCount()));
                mFirstView = in;
                mSecondView = out;
            }
        }).start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
