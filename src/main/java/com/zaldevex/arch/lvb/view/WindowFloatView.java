/*
 * A draggable floating view for live playback that never moves itself. It reports the top-left
 * positions it wants to an OnPositionUpdateListener, and the host must apply them, for example to
 * a window. Touches are tracked in screen coordinates measured from below the status bar, and once
 * movement passes the system touch slop each move reports a clamped position. On release after a
 * drag it animates to the nearest screen edge through the same listener; a release without a drag,
 * or a click on the summary child, calls OnControlListener.onExtendFloat. While the snap animation
 * runs, all touches are consumed and ignored.
 */
package com.zaldevex.arch.lvb.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.arch.lvb.R;
import com.zaldevex.arch.lvb.ZRLiveGlobal;

import java.lang.reflect.Field;

/**
 * <p>
 * 该类用于直播播放时，支持移动的小悬浮窗。
 * </p>
 *
 */

public class WindowFloatView extends FrameLayout {
    private static final String TAG = WindowFloatView.class.getSimpleName();

    private OnPositionUpdateListener mPositionUpdateListener;

    /**
     * Status bar height in pixels, resolved lazily by getStatusBarHeight; 0 means it has not been
     * resolved yet.
     */
    private int statusBarHeight;
    private ValueAnimator mValueAnimator;
    /**
     * Touch point inside this view at ACTION_DOWN; subtracting it from the screen point keeps the
     * same grab offset under the finger while dragging.
     */
    private float xInView;
    private float yInView;
    /**
     * Latest touch point in screen pixels, with y shifted up by the status bar height.
     */
    private float xInScreen;
    private float yInScreen;
    /**
     * Touch point at ACTION_DOWN in the same coordinates; it is compared with the latest point to
     * tell a drag from a tap.
     */
    private float xDownInScreen;
    private float yDownInScreen;
    private int mTouchSlop;
    /**
     * Display size captured once in initView; it bounds both clamping and edge snapping.
     */
    private int mScreenWidth, mScreenHeight;

    private OnControlListener mOnControlListener;

    public WindowFloatView(Context context) {
        super(context);
        initView(context);
    }

    public WindowFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WindowFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.zr_view_widnow_floatview, this);
        View summary = findViewById(R.id.id_floatview_summary);
        summary.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (mOnControlListener != null) {
                    mOnControlListener.onExtendFloat();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        // Distance in pixels a touch must move from its down point before it counts as a drag.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    public void setOnPositionUpdateListener(OnPositionUpdateListener positionUpdateListener) {
        this.mPositionUpdateListener = positionUpdateListener;
    }

    public void setOnControlListener(OnControlListener listener) {
        this.mOnControlListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events are swallowed during the snap animation so a new drag cannot fight the animated
        // positions.
        if (mValueAnimator != null && mValueAnimator.isRunning()) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xInView = event.getX();
                yInView = event.getY();

                xDownInScreen = event.getRawX();
                // Raw y is relative to the whole screen; subtracting the status bar height puts y
                // in the same frame as the positions reported to the listener.
                yDownInScreen = event.getRawY() - getStatusBarHeight();

                xInScreen = event.getRawX();
                yInScreen = event.getRawY() - getStatusBarHeight();
                break;
            case MotionEvent.ACTION_MOVE:


                xInScreen = event.getRawX();
                yInScreen = event.getRawY() - getStatusBarHeight();
                float xGapToDown = xDownInScreen - xInScreen;
                float yGapToDown = yDownInScreen - yInScreen;

                // Below the slop the view stays still, so small finger jitter during a tap does
                // not move it.
                if (Math.abs(xGapToDown) > mTouchSlop || Math.abs(yGapToDown) > mTouchSlop) {
                    updateViewPosition(getViewX(), getViewY());
                }
                break;
            case MotionEvent.ACTION_UP:
                // These gaps use the last point recorded by DOWN or MOVE, not the UP event's own
                // coordinates.
                xGapToDown = xDownInScreen - xInScreen;
                yGapToDown = yDownInScreen - yInScreen;

                if (Math.abs(xGapToDown) > mTouchSlop || Math.abs(yGapToDown) > mTouchSlop) {
                    int viewX = getViewX();
                    int viewY = getViewY();

                    int dLeft = viewX;
                    int dRight = mScreenWidth - (viewX + getWidth());
                    int dTop = viewY;
                    int dBottom = mScreenHeight - (viewY + getHeight());

                    int finalX, finalY, offsetX, offsetY;

                    // Picks the nearest edge, and on ties the order of the checks prefers left,
                    // then right, top, bottom. Example: on a 1080x1920 screen, a 320x480 view at
                    // (100, 800) gives dLeft 100, dRight 660, dTop 800 and dBottom 640, so it
                    // snaps left to (0, 800).
                    int min = Math.min(dLeft, dRight);
                    min = Math.min(min, dTop);
                    min = Math.min(min, dBottom);

                    if (min == dLeft) {
                        finalX = 0;
                        finalY = viewY;
                    } else if (min == dRight) {
                        finalX = mScreenWidth - getWidth();
                        finalY = viewY;
                    } else if (min == dTop) {
                        finalX = viewX;
                        finalY = 0;
                    } else {
                        finalX = viewX;
                        finalY = mScreenHeight - getHeight();
                    }

                    offsetX = finalX - viewX;
                    offsetY = finalY - viewY;

                    // Duration in ms is half the larger offset in pixels, so the example's 100 px
                    // move takes 50 ms; a zero offset gives a zero duration.
                    animateToEdge(viewX, viewY, offsetX, offsetY, Math.max(Math.abs(offsetX), Math.abs(offsetY)) / 2);
                    ZRLiveGlobal.debugLog(TAG, "viewX = " + viewX + ", viewY = " + viewY + ", finalX = " + finalX +
                            ", finalY = " + finalY);
                } else if (mOnControlListener != null) {
                    mOnControlListener.onExtendFloat();
                }
                break;
        }
        return true;
    }

    /**
     * Clamps x to the range 0 to screenWidth minus width. Example: a touch at 50 with a grab
     * offset of 80 gives -30, which becomes 0.
     */
    private int getViewX() {
        int x = (int) (xInScreen - xInView);
        if (xInScreen - xInView < 0) {
            x = 0;
        } else if (x > mScreenWidth - getWidth()) {
            x = mScreenWidth - getWidth();
        }
        return x;
    }

    /**
     * Same clamping as getViewX, applied against the screen height.
     */
    private int getViewY() {
        int y = (int) (yInScreen - yInView);
        if (yInScreen - yInView < 0) {
            y = 0;
        } else if (y > mScreenHeight - getHeight()) {
            y = mScreenHeight - getHeight();
        }
        return y;
    }

    private void updateViewPosition(int x, int y) {
        if (mPositionUpdateListener != null) {
            mPositionUpdateListener.onPositionUpdate(x, y);
        }
    }

    /**
     * Any running snap is cancelled first so only one animator drives positions. The animator runs
     * from 0 to 1 with deceleration, and each frame reports the start plus that fraction of the
     * offset.
     */
    public void animateToEdge(final int startX, final int startY, final int offsetX, final int offsetY, int duration) {
        if (mValueAnimator != null) {
            mValueAnimator.cancel();
        }
        mValueAnimator = ValueAnimator.ofFloat(0, 1);
        mValueAnimator.setInterpolator(new DecelerateInterpolator());
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) mValueAnimator.getAnimatedValue();
                int x, y;
                // On the final frame the target is reported as the start plus the whole offset.
                if (value == 1) {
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
        mValueAnimator.start();
    }

    /**
     * Reads the platform's status bar dimension resource id by reflection and converts it to
     * pixels. On any failure it prints the stack trace and returns 0, so the lookup is retried on
     * the next call and touch y values stay unshifted.
     */
    private int getStatusBarHeight() {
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
     * Location and size of the float view.
     */
    public static class LayoutParams {

        /**
         * X location to place the window (default is 0)
         */
        public int x = 0;

        /**
         * Y location to place the window  (default is 0)
         */
        public int y = 0;

        /**
         * The width for the FloatView, in pixels.
         */
        public int width = 320;

        /**
         * The height for the FloatView, in pixels.
         */
        public int height = 480;


        /**
         * Create a new set of layout parameters with the default location and size.
         */
        public LayoutParams() {
        }

        /**
         * Create  a set of layout parameters with the given location and
         * size.
         *
         * @param x      X location to place the window in pixels.
         * @param y      Y location to place the window in pixels.
         * @param width  The width for the floatView, in pixels.
         * @param height The height for the floatView, in pixels.
         */
        public LayoutParams(int x, int y,
                            int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }


    /**
     * Receives the top-left position for the host to apply, in pixels measured from the screen's
     * left edge and from below the status bar. It is called on drag moves past the slop and on
     * each frame of the snap animation.
     */
    public interface OnPositionUpdateListener {
        void onPositionUpdate(int x, int y);
    }

    /**
     * onExtendFloat is called on a tap release or on a click on the summary view.
     */
    public interface OnControlListener {
        /**
         * 扩大
         */
        void onExtendFloat();

        /**
         * 关闭
         */
        void onCloseFloat();
    }
}
