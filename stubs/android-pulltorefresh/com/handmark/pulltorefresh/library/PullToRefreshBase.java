// Stand-in for Android-PullToRefresh (Chris Banes) (com.handmark.pulltorefresh.library.PullToRefreshBase): a vertical layout around a scrollable view; pulling past its start or end shows a label and calls the refresh listener.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED,
        PULL_FROM_START,
        PULL_FROM_END,
        BOTH,
        MANUAL_REFRESH_ONLY;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final float FRICTION = 2.0f;

    private final T mRefreshableView;

    private final LoadingLabel mHeader;

    private final LoadingLabel mFooter;

    private final int mTouchSlop;

    private Mode mMode = Mode.PULL_FROM_START;

    private Mode mCurrentMode = Mode.PULL_FROM_START;

    private boolean mRefreshing;

    private boolean mIsBeingDragged;

    private boolean mReadyToRelease;

    private float mInitialY;

    private OnRefreshListener<T> mOnRefreshListener;

    private OnRefreshListener2<T> mOnRefreshListener2;

    public PullToRefreshBase(Context context) {
        this(context, (AttributeSet) null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = new LoadingLabel(context, "下拉刷新", "放开以刷新", "正在载入...");
        mFooter = new LoadingLabel(context, "上拉加载", "放开以加载", "正在载入...");
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public PullToRefreshBase(Context context, Mode mode) {
        this(context);
        mMode = mode;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final Mode getMode() {
        return mMode;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final Mode getCurrentMode() {
        return mCurrentMode;
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    public final ILoadingLayout getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
        final LoadingLabel start = includeStart ? mHeader : null;
        final LoadingLabel end = includeEnd ? mFooter : null;
        return new ILoadingLayout() {
            @Override
            public void setPullLabel(CharSequence label) {
                if (start != null) start.pull = label;
                if (end != null) end.pull = label;
            }

            @Override
            public void setRefreshingLabel(CharSequence label) {
                if (start != null) start.refreshing = label;
                if (end != null) end.refreshing = label;
            }

            @Override
            public void setReleaseLabel(CharSequence label) {
                if (start != null) start.release = label;
                if (end != null) end.release = label;
            }
        };
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    /** Shows the refreshing state from the start and calls the refresh listener, as a pull would. */
    public final void setRefreshing(boolean doScroll) {
        if (mRefreshing) {
            return;
        }
        mCurrentMode = mMode.permitsPullFromStart() || !mMode.permitsPullFromEnd()
                ? Mode.PULL_FROM_START : Mode.PULL_FROM_END;
        startRefreshing();
    }

    public final void setRefreshing() {
        setRefreshing(true);
    }

    public final void onRefreshComplete() {
        mRefreshing = false;
        mHeader.hide();
        mFooter.hide();
    }

    private void startRefreshing() {
        mRefreshing = true;
        (mCurrentMode == Mode.PULL_FROM_END ? mFooter : mHeader).showRefreshing();
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (mCurrentMode == Mode.PULL_FROM_END) {
                mOnRefreshListener2.onPullUpToRefresh(this);
            } else {
                mOnRefreshListener2.onPullDownToRefresh(this);
            }
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (mMode == Mode.DISABLED || mMode == Mode.MANUAL_REFRESH_ONLY || mRefreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = event.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mInitialY;
                if (dy > mTouchSlop && mMode.permitsPullFromStart() && isReadyForPullStart()) {
                    mCurrentMode = Mode.PULL_FROM_START;
                    mIsBeingDragged = true;
                } else if (dy < -mTouchSlop && mMode.permitsPullFromEnd() && isReadyForPullEnd()) {
                    mCurrentMode = Mode.PULL_FROM_END;
                    mIsBeingDragged = true;
                }
                break;
            default:
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!mIsBeingDragged) {
            return event.getActionMasked() == MotionEvent.ACTION_DOWN && mMode != Mode.DISABLED;
        }
        LoadingLabel label = mCurrentMode == Mode.PULL_FROM_END ? mFooter : mHeader;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float pulled = Math.abs(event.getY() - mInitialY) / FRICTION;
                mReadyToRelease = pulled >= label.getThreshold();
                label.showPulling(mReadyToRelease);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                if (mReadyToRelease) {
                    mReadyToRelease = false;
                    startRefreshing();
                } else {
                    label.hide();
                }
                return true;
            default:
                return true;
        }
    }

    /** The header or footer line: hidden until a pull or a refresh. */
    private static final class LoadingLabel extends TextView {

        CharSequence pull;
        CharSequence release;
        CharSequence refreshing;

        LoadingLabel(Context context, CharSequence pull, CharSequence release, CharSequence refreshing) {
            super(context);
            this.pull = pull;
            this.release = release;
            this.refreshing = refreshing;
            setGravity(Gravity.CENTER);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            setPadding(0, pad, 0, pad);
            setVisibility(GONE);
        }

        int getThreshold() {
            return (int) (60 * getResources().getDisplayMetrics().density);
        }

        void showPulling(boolean readyToRelease) {
            setText(readyToRelease ? release : pull);
            setVisibility(VISIBLE);
        }

        void showRefreshing() {
            setText(refreshing);
            setVisibility(VISIBLE);
        }

        void hide() {
            setVisibility(GONE);
        }
    }
}
