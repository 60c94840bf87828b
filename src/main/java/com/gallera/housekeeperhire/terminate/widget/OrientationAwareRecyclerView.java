/*
 * Limits a RecyclerView's touch interception to gestures along an axis its layout manager can
 * scroll, so drags in the other direction stay with its children. A scroll listener keeps a flag
 * of whether a scroll is in progress. The position stored on each ACTION_DOWN is the base for
 * judging the direction of later moves.
 */
package com.gallera.housekeeperhire.terminate.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class OrientationAwareRecyclerView extends RecyclerView {
    private float mLastDownX = 0;
    private float mLastDownY = 0;
    /**
     * True while the scroll state is dragging or settling, as set by the listener added in the
     * constructor.
     */
    private boolean mScrolling = false;

    public OrientationAwareRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public OrientationAwareRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrientationAwareRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        LayoutManager layoutManager = getLayoutManager();
        if (null == layoutManager) {
            return super.onInterceptTouchEvent(ev);
        }
        boolean interceptable = true;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastDownX = ev.getX();
                mLastDownY = ev.getY();
                // While a scroll is running, the down is passed to the superclass as an UP copy,
                // so it is not handled as the start of a new drag. The copy is recycled after use,
                // and its result is returned.
                if (mScrolling) {
                    MotionEvent cancelEvent = MotionEvent.obtain(ev);
                    cancelEvent.setAction(MotionEvent.ACTION_UP);
                    boolean intercepted = super.onInterceptTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                    return intercepted;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getX();
                //X轴距离
                float dx = Math.abs(x - mLastDownX);
                float y = ev.getY();
                //Y轴距离
                float dy = Math.abs(y - mLastDownY);
                // Direction is judged by the larger offset from the down point. With dx 30 and dy
                // 10 it asks canScrollHorizontally(); a vertical-only layout manager answers
                // false, so the move is not intercepted. Equal offsets count as horizontal.
                if (dy > dx) {
                    interceptable = layoutManager.canScrollVertically();
                } else {
                    interceptable = layoutManager.canScrollHorizontally();
                }
                break;
            default:
                break;
        }
        if (!interceptable) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
