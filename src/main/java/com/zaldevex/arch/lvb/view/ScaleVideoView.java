/*
 * A floating FrameLayout that the user drags by touch and that glides to the nearest screen edge
 * when released. onTouchEvent records the down point and moves the view with setX/setY once the
 * finger passes the touch slop. On release it either starts the edge animation or, for a short
 * touch, fires the click listener. Positions come from raw screen coordinates minus the status bar
 * height, clamped to a screen size read once at construction. Every dragged or animated position
 * change goes through updateViewPosition, which reports it to the position listener before moving
 * the view.
 */
package com.zaldevex.arch.lvb.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.zaldevex.arch.lvb.ZRLiveGlobal;

import java.lang.reflect.Field;

/**
 * 可拖拽的悬浮小窗口，支持移动和边界吸附动画
 */
public class ScaleVideoView extends FrameLayout {

    private static final String TAG = ScaleVideoView.class.getSimpleName();

    private int mScreenWidth;
    private int mScreenHeight;
    private int mTouchSlop;

    /**
     * Finger offset inside the view at ACTION_DOWN, subtracted from the screen point so the view
     * keeps the same grip point under the finger while dragging.
     */
    private float xInView;
    private float yInView;
    /**
     * Screen point at ACTION_DOWN, compared with the current point against mTouchSlop to tell a
     * drag from a click.
     */
    private float xDownInScreen;
    private float yDownInScreen;
    /**
     * Latest finger point, with the status bar removed from y, updated on down and on every move.
     */
    private float xInScreen;
    private float yInScreen;

    /**
     * Edge animator; while it runs, touches are consumed and ignored.
     */
    private ValueAnimator mValueAnimator;

    private OnPositionUpdateListener mPositionUpdateListener;
    private OnVideoClickListener mOnVideoClickListener;

    private int statusBarHeight;


    public interface OnVideoClickListener {

        void onVideoClick();
    }

    public interface OnPositionUpdateListener {

        void onPositionUpdate(int x, int y);
    }

    public ScaleVideoView(Context context) {
        super(context);
        initView(context);
    }

    public ScaleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ScaleVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Screen size is read only here, so later size changes are not seen by the clamping and
        // snapping math.
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = context.getResources().getDisplayMetrics().heightPixels;

    }

    public void setOnPositionUpdateListener(
            OnPositionUpdateListener mPositionUpdateListener) {
        this.mPositionUpdateListener = mPositionUpdateListener;
    }

    public void setOnVideoClickListener(OnVideoClickListener mOnVideoClickListener) {
        this.mOnVideoClickListener = mOnVideoClickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Swallowing events during the snap keeps a new drag from competing with the animator over
        // setX/setY.
        if (mValueAnimator != null && mValueAnimator.isRunning()) {
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xInView = event.getX();
                yInView = event.getY();
                xDownInScreen = event.getRawX();
                // Subtracting the status bar height makes y relative to the area below the status
                // bar.
                yDownInScreen = event.getRawY() - getStatusBarHeight();
                xInScreen = event.getRawX();
                yInScreen = event.getRawY() - getStatusBarHeight();
                break;

            case MotionEvent.ACTION_MOVE:
                xInScreen = event.getRawX();
                yInScreen = event.getRawY() - getStatusBarHeight();
                // The view follows the finger only once it has moved past the slop on either axis,
                // so small jitter still counts as a click.
                if (Math.abs(xDownInScreen - xInScreen) > mTouchSlop ||
                        Math.abs(yDownInScreen - yInScreen) > mTouchSlop) {
                    updateViewPosition(getViewX(), getViewY());
                }
                break;

            case MotionEvent.ACTION_UP:
                // A tap without moves leaves xInScreen/yInScreen equal to the down point, so it
                // falls through to the click branch.
                if (Math.abs(xDownInScreen - xInScreen) > mTouchSlop ||
                        Math.abs(yDownInScreen - yInScreen) > mTouchSlop) {
                    // 吸附到距离最近的屏幕边缘
                    int viewX = getViewX();
                    int viewY = getViewY();
                    int left = viewX;
                    int top = viewY;
                    int right = mScreenWidth - (viewX + getWidth());
                    int bottom = mScreenHeight - (viewY + getHeight());
                    // Example: a 1080-wide screen, a 300-wide view at x=100 and a large y gives
                    // left 100 and right 680, so left wins, x becomes 0, offsetX is -100 and the
                    // duration is 50 ms. Ties resolve in the order left, right, top, bottom, and
                    // only one axis moves.
                    int m = Math.min(Math.min(left, right), Math.min(top, bottom));
                    int x = viewX;
                    int y = viewY;
                    if (m == left) {
                        x = 0;
                    } else if (m == right) {
                        x = mScreenWidth - getWidth();
                    } else if (m == top) {
                        y = 0;
                    } else if (m == bottom) {
                        y = mScreenHeight - getHeight();
                    }
                    int offsetX = x - viewX;
                    int offsetY = y - viewY;
                    // Duration in milliseconds is half the larger offset, so longer snaps take
                    // longer.
                    animateToEdge(viewX, viewY, offsetX, offsetY, Math.max(Math.abs(offsetX), Math.abs(offsetY)) / 2);
                    ZRLiveGlobal.debugLogOnlyConsole(TAG, "viewX = " + viewX + ", viewY = " + viewY
                            + ", finalX = " + x + ", finalY = " + y);
                } else {
                    if (mOnVideoClickListener != null) {
                        mOnVideoClickListener.onVideoClick();
                    }
                }
                break;
        }
        return true;
    }

    private int getViewX() {
        // Result is clamped to [0, mScreenWidth - getWidth()] so the view cannot be dragged off
        // screen horizontally.
        int x = (int) (xInScreen - xInView);
        if (xInScreen - xInView < 0) {
            x = 0;
        } else if (x > mScreenWidth - getWidth()) {
            x = mScreenWidth - getWidth();
        }
        return x;
    }

    private int getViewY() {
        // Same clamping as getViewX, against the screen height.
        int y = (int) (yInScreen - yInView);
        if (yInScreen - yInView < 0) {
            y = 0;
        } else if (y > mScreenHeight - getHeight()) {
            y = mScreenHeight - getHeight();
        }
        return y;
    }

    /**
     * The listener is told the new position before setX/setY apply it.
     */
    private void updateViewPosition(int x, int y) {
        if (mPositionUpdateListener != null) {
            mPositionUpdateListener.onPositionUpdate(x, y);
        }
        setX(x);
        setY(y);
        requestLayout();
    }

    public void animateToEdge(final int startX, final int startY, final int offsetX, final int offsetY, int duration) {
        // Any running snap is cancelled so only one animator drives the position.
        if (mValueAnimator != null) {
            mValueAnimator.cancel();
        }
        mValueAnimator = ValueAnimator.ofFloat(0f, 1f);
        mValueAnimator.setInterpolator(new DecelerateInterpolator());
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) mValueAnimator.getAnimatedValue();
                int x = 0;
                int y = 0;
                // The last frame uses the exact endpoint because truncating offset*value to int
                // could stop one pixel short.
                if (value == 1f) {
                    x = startX + offsetX;
                    y = startY + offsetY;
                } else {
                    x = startX + (int) (offsetX * value);
                    y = startY + (int) (offsetY * value);
                }
                updateViewPosition(x, y);
            }
        });
        mValueAnimator.setDuration(duration);
        ZRLiveGlobal.debugLogOnlyConsole("SmallVideoView", "duration = " + duration);
        mValueAnimator.start();
    }

    // 通过反射读取系统状态栏高度，结果缓存
    private int getStatusBarHeight() {
        // Zero means not read yet; if reflection fails, the height stays 0, no offset is applied,
        // and the lookup is retried on each call.
        if (statusBarHeight == 0) {
            try {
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
     * Plain holder of a position and a size, defaulting to 320x480 at the origin.
     */
    public static class LayoutParams {
        public int x = 0;
        public int y = 0;
        public int width = 320;
        public int height = 480;

        public LayoutParams(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        public LayoutParams() {
        }
    }


}
