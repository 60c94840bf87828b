/*
 * Shows a draggable floating badge as an overlay window, held in one process-wide instance created
 * lazily by a holder class. showWindow, or showPermissionWindow after storing a location code,
 * inflates the layout, sets the badge count, attaches a touch listener and adds the view at the
 * left edge, halfway down the screen. Dragging moves the window, a short touch becomes a click
 * that opens a record list and logs a tracking event with the current taskCode, and release either
 * removes the window or snaps it to the nearer side with a bounce. dismissWindow, hideWindow,
 * visibleWindow and setWindowNum act on the view made by the latest showWindow.
 */
package com.gallera.housekeeperbuilding.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperbuilding.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class RecordEntryWindow {
    private WindowManager windowManager;
    /**
     * Replaced on every showWindow call, so the other methods only reach the view created by the
     * latest call.
     */
    private View rootView;
    private WindowManager.LayoutParams layoutParams;
    private Context context;
    private Point screenSize = new Point();
    /**
     * On release the badge's centre is tested against this rectangle: inside removes the window,
     * outside snaps it to an edge.
     */
    private Rect screenBounds = new Rect();
    /**
     * Read in setupDragListener and subtracted from raw screen Y while dragging; stays at its
     * previous value, 0 at first, when the resource lookup finds nothing.
     */
    private int statusBarHeight = 0;
    private TextView windowNumView;
    /**
     * Read when a click happens, not when the listener is built, so a changeTaskCode after showing
     * affects the next click.
     */
    private String taskCode;

    private RecordEntryWindow() {
    }

    public static RecordEntryWindow getInstance() {
        return SingletonHolder.INSTANCE;
    }

    //静态内部类单例模式
    private static class SingletonHolder {
        /**
         * Built when SingletonHolder is first loaded, which happens on the first getInstance call;
         * JVM class initialization makes this run once even under concurrent calls.
         */
        private static final RecordEntryWindow INSTANCE = new RecordEntryWindow();
    }

    //设置位置编码并显示窗口
    public void showPermissionWindow(Context context,String windowNum,Long applyId,String locationCode,boolean isEnableClick){
        // Stored before showWindow so the click listener built there reads this code.
        this.taskCode = locationCode;
        showWindow(context,windowNum,applyId,isEnableClick);
    }

    public void changeTaskCode(String locationCode){
        this.taskCode = locationCode;
    }

    //显示窗口
    public void showWindow(Context context,String windowNum,Long applyId,boolean isEnableClick) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Inflated with no parent, so the window size and position come only from layoutParams set
        // below.
        rootView = LayoutInflater.from(context).inflate(R.layout.common_record_save_layout, null);
        if(isEnableClick){
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    Bundle bundle = new Bundle();
                    // putLong takes a primitive long, so applyId is unboxed here and a null value
                    // throws NullPointerException when the badge is clicked.
                    bundle.putLong("applyId",applyId);
                    bundle.putString("locationCode",taskCode);
                    ActivityRouter.openForResult(context, "zaldevexCustomer://housekeeperbuilding/RecordListActivity",bundle, BuildingConstants.requestCode);
                    TrackHelper.trackPublicParams("building_running_recorder_ck",taskCode);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            // Taps still reach performClick from the touch handler, but with no listener they do
            // nothing.
            rootView.setOnClickListener(null);
        }
        windowNumView = rootView.findViewById(R.id.record_window_num);
        // Missing or "0" hides the count; any other value must parse as an int or parseInt throws
        // NumberFormatException. Example: "5" shows 5, "120" shows three bullets, and "-3" is
        // shown as written because it is neither 0 nor above 99.
        if(HousekeeperUtils.isEmpty(windowNum)||Integer.parseInt(windowNum)==0){
            windowNumView.setVisibility(View.GONE);
        } else {
            windowNumView.setVisibility(View.VISIBLE);
            if(Integer.parseInt(windowNum)>99){
                windowNumView.setText("\u2022\u2022\u2022");
            } else {
                windowNumView.setText(windowNum);
            }
        }

        //获取屏幕尺寸
        windowManager.getDefaultDisplay().getSize(screenSize);
        // Must run after rootView is inflated because it attaches to it; layoutParams is created
        // afterwards, which works because the listener reads the field only when touched.
        setupDragListener(context);
        layoutParams = new WindowManager.LayoutParams();
        // From API 26 overlays must use TYPE_APPLICATION_OVERLAY; older releases use
        // TYPE_SYSTEM_ALERT. Either way addView fails unless the app holds the overlay permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // 设置图片格式，效果为背景透明
        layoutParams.format = PixelFormat.RGBA_8888;
        //默认位置
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        // 设置Window flag
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.x = 0;
        // With START|TOP gravity, x and y are offsets from the top-left, so the badge's top edge
        // starts at the vertical midpoint; a 1920 px tall screen gives y 960.
        layoutParams.y = DensityUtils.getScreenHeight(this.context)/2;
        windowManager.addView(rootView, layoutParams);
    }


    //消失窗口
    public void dismissWindow(Context context) {
        if (windowManager != null && rootView!=null){
            // Removing a view the window manager does not hold throws IllegalArgumentException, so
            // only an attached view is removed.
            if(rootView.isAttachedToWindow()){
                windowManager.removeViewImmediate(rootView);
            }
        }

    }

    //判断窗口是否展示
    public boolean isShowingWindow() {
        if (windowManager != null && rootView!=null){
            // hideWindow leaves the view attached, so this still returns true while the badge is
            // GONE.
            if (rootView.isAttachedToWindow()){
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    //更新窗口数
    public void setWindowNum(String num) {
        // Null until the first showWindow, so an early call does nothing.
        if (windowNumView==null) {
            return;
        }
        // Empty or "0" leaves the current text and visibility unchanged. Any other value must
        // parse as an int; values above 99 show three bullet characters, as in showWindow.
        if (!HousekeeperUtils.isEmpty(num) && Integer.parseInt(num) != 0) {
            windowNumView.setVisibility(View.VISIBLE);
            windowNumView.setText(Integer.parseInt(num) > 99 ? "\u2022\u2022\u2022" : num);
        }

    }


    private void setupDragListener(Context context) {
        // Movement of at least this many pixels on either axis since the down event turns the
        // touch into a drag; with a slop of 24, a 30 px horizontal move is no longer a click.
        int scaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Returns 0 when the platform defines no such dimension, which the check below skips.
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(identifier);
        }

        rootView.setOnTouchListener(new View.OnTouchListener() {
            int downX;
            int downY;
            float downRawX;
            float downRawY;
            boolean isClick;
            int targetX;
            boolean insideBounds;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d("click", "onTouch: " + event.getAction());
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Finger offset inside the badge, subtracted while moving so the badge
                        // keeps its position under the finger instead of jumping its corner there.
                        downX = (int) event.getX();
                        downY = (int) event.getY();
                        downRawX = event.getRawX();
                        downRawY = event.getRawY();
                        isClick = true;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // Once cleared, isClick stays false until the next down; the window moves
                        // on every move event, even within the slop.
                        if (Math.abs(downRawX - event.getRawX()) >= scaledTouchSlop || Math.abs(downRawY - event.getRawY()) >= scaledTouchSlop) {
                            isClick = false;
                        }
                        layoutParams.x = (int) (event.getRawX() - downX);
                        // Example: offset (10, 20), raw point (300, 800) and status bar 60 give x
                        // 290 and y 720.
                        layoutParams.y = (int) (event.getRawY() - downY - statusBarHeight);
                        Log.e("TAG", "x---->" + layoutParams.x);
                        Log.e("TAG", "y---->" + layoutParams.y);
                        refreshLayout();
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (isClick) {
                            // The handler consumes ACTION_DOWN, so the view's own click detection
                            // never fires and the click is run by hand here.
                            rootView.performClick();
                        }
                        // Centre of the badge, using >> 1 to halve the measured width and height.
                        insideBounds = isInsideBounds(layoutParams.x + (rootView.getMeasuredWidth() >> 1), layoutParams.y + (rootView.getMeasuredHeight() >> 1));
                        //松手后吸附到较近的屏幕一侧
                        if (layoutParams.x + (rootView.getMeasuredWidth()/2) >= (windowManager.getDefaultDisplay().getWidth()/2)) {
                            // Reached when the centre is at or past mid-screen; e.g. display 1080
                            // wide, badge 120 wide, x 600 gives centre 660 ≥ 540 and targetX 960,
                            // flush with the right edge.
                            targetX = windowManager.getDefaultDisplay().getWidth() - rootView.getMeasuredWidth();
                        } else {
                            targetX = 0;
                        }
                        if (insideBounds) {
                            // The window is removed and no snap animation runs.
                            dismissWindow(RecordEntryWindow.this.context);
                        } else {
                            snapToEdge();
                        }
                        // A drag reports the event as consumed; a tap returns false after its
                        // click has already run above.
                        return !isClick;
                }
                // Other actions, such as ACTION_CANCEL, return false with no snap, leaving the
                // badge where the last move put it.
                return false;
            }

            private boolean isInsideBounds(int centerX, int centerY) {
                return screenBounds.contains(centerX, centerY);
            }

            private void snapToEdge() {
                // Duration equals the pixel distance in milliseconds: moving from x 300 to 0 takes
                // 300 ms, and zero distance takes 0 ms.
                ValueAnimator valueAnimator = ValueAnimator.ofInt(layoutParams.x, targetX).setDuration(Math.abs(layoutParams.x - targetX));
                valueAnimator.setInterpolator(new BounceInterpolator());
                valueAnimator.addUpdateListener(animation -> updateX(animation));

                valueAnimator.start();
            }

            private void updateX(ValueAnimator animation) {
                // For an ofInt animator the animated value is an Integer, so the cast unboxes it.
                layoutParams.x = (int) animation.getAnimatedValue();
                refreshLayout();
            }
        });
    }

    private void refreshLayout() {
        // Guards calls made before the first showWindow, when neither field is set yet.
        if ( rootView != null && layoutParams != null) {
            windowManager.updateViewLayout(rootView, layoutParams);
        }
    }

    public void hideWindow(){
        if(rootView != null) {
            // GONE hides the badge but leaves it attached to the window manager.
            rootView.setVisibility(View.GONE);
        }
    }

    public void visibleWindow(){
        if(rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
    }
}
