/*
 * Turns touches on a floating call window into position reports, so the host can move the window
 * as the finger drags it. Each gesture starts at ACTION_DOWN, which records the finger's screen
 * point and its offset inside the view. ACTION_MOVE and ACTION_UP compare later points with that
 * start against the touch slop to tell a drag from a tap. A drag ends with a decelerating snap to
 * the nearest screen edge, a tap calls onExtendFloat, and touches are swallowed while the snap
 * animation runs.
 */
package com.zaldevex.arch.lvb.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.zaldevex.arch.lvb.R;
import com.zaldevex.arch.lvb.ZRLiveGlobal;

import java.lang.reflect.Field;

public class CallWindowFloatView extends FrameLayout {

    private static final String TAG = CallWindowFloatView.class.getSimpleName();
    /**
     * Distance in pixels the finger may travel before a gesture counts as a drag rather than a
     * tap.
     */
    private int mTouchSlop;
    private int mScreenWidth;
    private int mScreenHeight;

    //手指按下时在屏幕中的坐标
    private float xDownInScreen;
    private float yDownInScreen;


    //手指当前时在屏幕中的坐标
    private float xInScreen;
    private float yInScreen;

    //手指当前触摸控件时，在控件内部的位置
    private float xInView;
    private float yInView;

    /**
     * Cached status bar height in pixels; 0 means not yet read, or that the lookup failed.
     */
    private int statusBarHeight;

    public CallWindowFloatView(Context context) {
        super(context);
        initView(context);
    }

    public CallWindowFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CallWindowFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.zrlive_activity_float, this);
        //为了可以在细微的动作上抬起时，判断为点击行为，而不是滑动行为
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    public void setOnPositionUpdateListener(OnPositionUpdateListener mPositionUpdateListener) {
        this.mPositionUpdateListener = mPositionUpdateListener;
    }

    public void setOnControlListener(OnControlListener mOnControlListener) {
        this.mOnControlListener = mOnControlListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(mValueAnimator != null && mValueAnimator.isRunning()) {
            //动画执行动态中不能再去触发事件
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //手指按下时的坐标变化
                xInView = event.getX();
                yInView = event.getY();
                xDownInScreen = event.getRawX();
                // Screen Y values here and below have the status bar height subtracted, so every
                // vertical coordinate is measured from below the status bar.
                yDownInScreen = event.getRawY() - getStatusBarHeight();
                xInScreen = event.getRawX();
                yInScreen = event.getRawY() - getStatusBarHeight();
                break;
            case MotionEvent.ACTION_MOVE:
                //移动时的坐标变化
                xInScreen = event.getRawX();
                yInScreen = event.getRawY() - getStatusBarHeight();
                if(Math.abs(xDownInScreen - xInScreen) > mTouchSlop ||
                        Math.abs(yDownInScreen - yInScreen) > mTouchSlop) {
                    updateViewPosition(getViewX(), getViewY());
                }
                break;
            // No coordinates are read from the up event itself; the test below uses the point
            // stored by the last move, or the down point if there was no move.
            case MotionEvent.ACTION_UP:
                //手指抬起时
                if(Math.abs(xDownInScreen - xInScreen) > mTouchSlop ||
                        Math.abs(yDownInScreen - yInScreen) > mTouchSlop) {
                    //说明是滑动事件
                    int viewX = getViewX();
                    int viewY = getViewY();
                    int leftDistance = viewX;
                    int rightDistance = mScreenWidth - (viewX + getWidth());
                    int topDistance = viewY;
                    int bottomDistance = mScreenHeight - (viewY + getHeight());
                    // Example: on a 1080 px screen, a 270 px wide view at viewX 100 has left 100
                    // and right 710; if top and bottom are larger, it snaps to x 0. On ties, left
                    // wins over right, then top, then bottom.
                    int min = Math.min(Math.min(leftDistance, rightDistance), Math.min(topDistance, bottomDistance));
                    int finalX = viewX;
                    int finalY = viewY;
                    if(min == leftDistance) {
                        finalX = 0;
                    } else if(min == rightDistance) {
                        finalX = mScreenWidth - getWidth();
                    } else if(min == topDistance) {
                        finalY = 0;
                    } else {
                        finalY = mScreenHeight - getHeight();
                    }
                    int offsetX = finalX - viewX;
                    int offsetY = finalY - viewY;
                    // Duration in milliseconds is half the longer offset, so a 100 px snap takes
                    // 50 ms; a zero offset gives a zero duration.
                    int duration = Math.max(Math.abs(offsetX), Math.abs(offsetY)) / 2;
                    animateToEdge(viewX, viewY, offsetX, offsetY, duration);
                    ZRLiveGlobal.debugLogOnlyConsole(TAG, "viewX = " + viewX + ", viewY = " + viewY + ", finalX = " + finalX + ", finalY = " + finalY);
                } else {
                    //说明是点击事件
                    if(mOnControlListener != null) {
                        mOnControlListener.onExtendFloat();
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    private int getViewX() {
        // Left edge of the view is the finger's screen X minus its offset inside the view, kept
        // within 0 and screenWidth minus width. Example: finger at 500 with xInView 40 gives 460.
        int viewX = (int) (xInScreen - xInView);
        //限制不可以超出最左边
        if(xInScreen - xInView < 0) {
            viewX = 0;
        } else if(viewX > mScreenWidth - getWidth()) {
            //限制不可以超出最右边
            viewX = mScreenWidth - getWidth();
        }
        return viewX;
    }

    private int getViewY() {
        // Same clamping as getViewX, on the vertical axis within 0 and screenHeight minus height.
        int viewY = (int)(yInScreen - yInView);
        //限制不可以超出最顶部
        if(yInScreen - yInView < 0) {
            viewY = 0;
        } else if(viewY > mScreenHeight - getHeight()) {
            //限制不可以超出最底部
            viewY = mScreenHeight - getHeight();
        }
        return viewY;
    }

    /**
     * Positions are only reported; nothing happens when no listener is set.
     */
    private void updateViewPosition(int x, int y) {
        if(mPositionUpdateListener != null) {
            mPositionUpdateListener.onPositionUpdate(x, y);
        }
    }

    private ValueAnimator mValueAnimator;

    /**
     * Moves the reported position from (startX, startY) by the given offsets, calling
     * updateViewPosition each frame as the animated fraction goes from 0 to 1.
     */
    public void animateToEdge(int startX, int startY, int offsetX, int offsetY, int duration) {
        if(mValueAnimator != null) {
            // Cancels any previous snap so that two animators never report positions at the same
            // time.
            mValueAnimator.cancel();
        }
        mValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        mValueAnimator.setInterpolator(new DecelerateInterpolator());
        final float value = 1.0f;
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float scale = (float) mValueAnimator.getAnimatedValue();
                int finalX;
                int finalY;
                // At the final frame the exact target is used, so the view ends precisely on the
                // chosen edge.
                if (scale == value) {
                    finalX = startX + offsetX;
                    finalY = startY + offsetY;
                } else {
                    // Example: offsetX -100 at scale 0.5 gives startX - 50; the int cast truncates
                    // toward zero.
                    finalX = startX + (int) (offsetX * scale);
                    finalY = startY + (int) (offsetY * scale);
                }
                updateViewPosition(finalX, finalY);
            }
        });
        mValueAnimator.setDuration((long) duration);
        mValueAnimator.start();
    }

    /**
     * Gets the view's new top-left point in screen pixels, during drags and on every snap
     * animation frame.
     */
    public interface OnPositionUpdateListener {
        void onPositionUpdate(int x, int y);
    }


    private OnPositionUpdateListener mPositionUpdateListener;
    private OnControlListener mOnControlListener;

    /**
     * onExtendFloat is called when a gesture ends within the touch slop.
     */
    public interface OnControlListener {
        void onExtendFloat();
        void onCloseFloat();
    }

    private int getStatusBarHeight() {
        // The lookup runs only while the cache is 0, so a failed lookup is tried again on the next
        // call and 0 is used meanwhile.
        if (statusBarHeight == 0) {
            try {
                // Reads the platform's internal status_bar_height resource id by reflection, then
                // converts it to pixels.
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object o = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = (Integer) field.get(o);
                statusBarHeight = getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusBarHeight;
    }

    /**
     * Plain holder for a position and size, defaulting to a 270 by 360 box at the origin.
     */
    public static class LayoutParams {

        public int x = 0;
        public int y = 0;
        public int width = 270;
        public int height = 360;

        public LayoutParams() {

        }

        public LayoutParams(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }

}
