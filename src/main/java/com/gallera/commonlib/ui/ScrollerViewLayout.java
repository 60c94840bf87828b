/*
 * Lets a horizontal row of children that is wider than the view be dragged and flung sideways.
 * onMeasure records the width the parent grants, then sets the measured width to the sum of the
 * children's widths and margins. The touch handlers keep scrollX between 0 and the difference of
 * those two widths. Drags move the content directly, while a Scroller drives flings, which
 * computeScroll advances frame by frame and uses to flag that a fling is running.
 */
package com.gallera.commonlib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * 水平滑动View
 */

public class ScrollerViewLayout extends LinearLayout {

    protected String TAG = "ScrollerViewLayout";
    /**
     * visibleWidth is the width the parent grants and measuredWidth the total content width; their
     * difference is the largest scrollX allowed.
     */
    private int visibleWidth, measuredWidth;
    private float oldX;
    /**
     * True while the Scroller is animating; drag moves are ignored during that time.
     */
    private boolean isSilde = false;
    private boolean isIntercept = false;
    private final int touchSlop;
    private Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    private float mMaxVelocity;
    /**
     * Id of the pointer that started the gesture, used to read its velocity on release.
     */
    private int pointerId;

    public ScrollerViewLayout(Context context) {
        this(context, null);
    }

    public ScrollerViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollerViewLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mScroller = new Scroller(context, new LinearInterpolator());
        mMaxVelocity = ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = 0;
        //获取容器可视宽度
        visibleWidth = getMeasuredWidth();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
            //水平布局宽度累加
            measuredWidth += childView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        // Has to follow the visibleWidth read, because getMeasuredWidth returns the content width
        // afterwards. Example: children 100 and 150 wide with 10 px margins on each side total
        // 290; with a visible width of 200 the scroll range is 0 to 90.
        setMeasuredDimension(measuredWidth, getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //拦截
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            isIntercept = false;
            // Down is handled here because onTouchEvent never sees it when a child consumes it.
            // After that, only horizontal distance from the down position counts: once it reaches
            // the touch slop the gesture is taken from the children and onTouchEvent handles the
            // rest.
            handlerScroll(ev);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float newX = ev.getX();
            if (Math.abs(newX - oldX) >= touchSlop) {
                isIntercept = true;
            } else {
                isIntercept = false;
            }
        }

        if (isIntercept) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        handlerScroll(event);
        // Returns true for every event so this view keeps receiving the whole gesture, including
        // when no child took the down event.
        return true;
    }

    private void handlerScroll(MotionEvent event) {
        float newX = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //速度追踪
                if (mVelocityTracker == null) {
                    mVelocityTracker = VelocityTracker.obtain();
                }
                // Any running fling is stopped so a new touch takes hold of the content where it
                // is.
                pointerId = event.getPointerId(0);
                //停止滚动
                mScroller.forceFinished(true);
                mVelocityTracker.clear();
                mVelocityTracker.addMovement(event);
                oldX = newX;
                break;
            case MotionEvent.ACTION_MOVE:
                mVelocityTracker.addMovement(event);
                // A positive offset means the finger moved left, which increases scrollX.
                int offset = (int) (oldX - newX);
                if (isSilde || offset == 0) {
                    return;
                }
                if (offset < 0) {
                    // 右滑，手指从左向右滑动显示左侧子View
                    int oldScroll = getScrollX();
                    // Clamp at the left edge: with scrollX 30 and the finger moving 50 px right,
                    // offset -50 becomes -30 and scrollX lands on 0.
                    if (offset + oldScroll < 0) {
                        offset = -oldScroll;
                    }
                    scrollBy(offset, 0);
                    oldX = newX;
                } else if (offset > 0) {
                    // 左滑，手指从右向左滑动显示右侧子View
                    int oldScroll = getScrollX();
                    // Room left to the right; with content 290, visible 200 and scrollX 80 it is
                    // 10, so a 25 px drag scrolls only 10. oldX advances even at the edge, so a
                    // reversed drag responds at once.
                    int widthTemp = measuredWidth - oldScroll - visibleWidth;
                    if (widthTemp > 0) {
                        if (Math.abs(offset) > widthTemp) {
                            offset = widthTemp;
                        }
                        scrollBy(offset, 0);
                    }
                    oldX = newX;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //手指离开时计算滑动速度开启连贯滑动
                scrollFling();
                break;
        }
    }


    @Override
    public void computeScroll() {
        //判断Scroller是否执行完毕
        if (mScroller.computeScrollOffset()) {
            // While the Scroller reports progress the fling owns the position, and invalidate
            // keeps requesting frames until it finishes.
            isSilde = true;
            //获取当前scroller中的X
            int currX = mScroller.getCurrX();
            int currY = mScroller.getCurrY();
            //将当前View滚到最新的x
            scrollTo(currX, currY);
            //刷新视图
            invalidate();
        } else {
            isSilde = false;
        }
    }

    private void scrollFling() {
        // Velocity in pixels per second, capped at the system maximum fling speed.
        mVelocityTracker.computeCurrentVelocity(1000, mMaxVelocity);
        float velocityX = mVelocityTracker.getXVelocity(pointerId);
        // The velocity is negated because a leftward finger fling has negative X velocity but must
        // increase scrollX, and it is cast to int before the division by 3; -900 becomes a fling
        // velocity of 300. The bounds keep the fling between 0 and measuredWidth minus
        // visibleWidth.
        mScroller.fling(getScrollX(), 0, (int) -velocityX / 3, 0, 0, measuredWidth - visibleWidth, 0, 0);
        //必须刷新
        invalidate();
    }


    protected void smoothScrollBy(int dx) {
        int startX;
        //将要滚动的dx距离处理后
        if (getScrollX() + dx < 0) {
            // dx is clamped to the same range as a drag: from scrollX 80 in a range of 0 to 90, a
            // dx of 25 becomes 10 and a dx of -100 becomes -80.
            dx = -getScrollX();
        } else if (getScrollX() + dx > measuredWidth - visibleWidth) {
            dx = measuredWidth - visibleWidth - getScrollX();
        }
        startX = getScrollX();
        //从startX滚到startX + dx
        mScroller.startScroll(startX, 0, dx, 0);
    }

    protected int getVisibleWidth() {
        return visibleWidth;
    }
}
