/*
 * A process-wide singleton that owns one floating overlay showing the caller's name and the
 * elapsed call time. showPermissionWindow checks overlay permission, then inflates the view, adds
 * it to the WindowManager and starts a one-second counter. The touch listener drags the window,
 * snaps it to the nearer horizontal edge with a bounce, and treats a short tap as a click. Tapping
 * the call area POSTs the order number to the VR call endpoint; on success it closes the window
 * and enters VR. All state lives in fields overwritten by each showWindow, and dismissWindow tears
 * down the view, the timer and WindowShowService.
 */
package com.gallera.im.vr;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.VrSdkHelper;
import com.gallera.im.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;

public class WindowUtil {

    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mLayoutParams;
    private View mView;
    private Point point = new Point();

    private Rect mDeleteRect = new Rect();
    private Context mContext;
    /**
     * Pixel height read from the system dimension, subtracted from the raw y while dragging. Stays
     * 0 if that resource is not found.
     */
    private int statusBarHeight = 0;

    private static final int mViewWidth = 100;
    private static final int mCancelViewSize = 200;

    private Runnable mCallRunnable;
    private Handler mCallHandler;
    /**
     * Elapsed call seconds, incremented once per timer tick.
     */
    private int callTime;
    private ZOTextView mTvCusName;
    private ZOTextView mTvCusTime;
    private RelativeLayout mRlVrCall;
    private String orderNum;
    private String vrUrl;
    private String houseImg;
    private ZOTextView mWindowTitle;
    private String mBusinessType;

    /**
     * Holder idiom: INSTANCE is created lazily and thread-safely when getInstance first loads this
     * class.
     */
    private static class SingletonInstance {
        private static final WindowUtil INSTANCE = new WindowUtil();
    }

    private WindowUtil() {

    }


    public static WindowUtil getInstance() {
        return SingletonInstance.INSTANCE;
    }

    /**
     * Without overlay permission nothing is shown; only the listener's showPermissionDialog runs.
     */
    public void showPermissionWindow(Context context, OnPermissionListener onPermissionListener, String cusName, int callTime,String vrUrl, String houseImg, String orderNum, String businessType) {
        if (RomUtils.checkFloatWindowPermission(context)) {
            showWindow(context,cusName,callTime,vrUrl,houseImg,orderNum,businessType);
        } else {
            onPermissionListener.showPermissionDialog();
        }
    }

    /**
     * Stores the call data in fields read later by the timer. The click lambda below captures the
     * parameters themselves.
     */
    private void showWindow(Context context,String cusName, int callTime,String vrUrl, String houseImg, String orderNum, String businessType) {
        mContext = context;
        this.callTime = callTime;
        this.vrUrl = vrUrl;
        this.houseImg = houseImg;
        this.orderNum = orderNum;
        this.mBusinessType = businessType;

        // 窗口管理器
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mView = LayoutInflater.from(context).inflate(R.layout.layout_vr_show_window, null);
        mTvCusName = mView.findViewById(R.id.tv_cus_name);
        mTvCusTime = mView.findViewById(R.id.tv_cus_time);
        // An empty customer name falls back to a fixed default label.
        if((HousekeeperUtils.isEmpty(cusName))){
            mTvCusName.setText("租客");
        }else{
            mTvCusName.setText(cusName);
        }
        mRlVrCall = mView.findViewById(R.id.rl_vr_call);
        mRlVrCall.setOnClickListener(v -> {
            getVrTakeLook(orderNum,vrUrl,houseImg);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mWindowManager.getDefaultDisplay().getSize(point);

        // Needs mView already inflated, because it attaches the touch and click listeners to it.
        initListener(context);

        mLayoutParams = new WindowManager.LayoutParams();
        //全局可见效果
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        mLayoutParams.format = PixelFormat.RGBA_8888;
        mLayoutParams.gravity = Gravity.START | Gravity.TOP;
        // NOT_FOCUSABLE leaves key input with whatever is underneath. NOT_TOUCH_MODAL lets touches
        // outside the window pass through to it.
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // With START|TOP gravity, x equal to the screen width places the window at the right edge,
        // which is why the right-side backgrounds are chosen next.
        mLayoutParams.x = DensityUtils.getScreenWidth(mContext);
        mLayoutParams.y = DensityUtils.getScreenHeight(mContext)/2;

        // 显示自定义悬浮窗口
        mWindowManager.addView(mView, mLayoutParams);
        updateViewLayout(true);
        showCallTime();
    }

    /**
     * Can run twice in a row, since stopping the service triggers its onDestroy, which calls this
     * again. The isAttachedToWindow check makes the second removal a no-op, and removing the
     * callbacks halts the timer.
     */
    public void dismissWindow(Context context) {
        context.stopService(new Intent(context, WindowShowService.class));
        if (mWindowManager != null && mView != null) {
            if (mView.isAttachedToWindow()) {
                mWindowManager.removeViewImmediate(mView);
            }
        }
        if (mCallHandler != null && mCallRunnable != null) {
            mCallHandler.removeCallbacks(mCallRunnable);
        }
    }

    private void initListener(final Context context) {


        // performClick in the touch handler routes through this listener, which only records the
        // click for analytics.
        mView.setOnClickListener(view -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Movement smaller than the touch slop still counts as a tap.
        final int mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        // These fields keep gesture state between the DOWN, MOVE and UP events of one touch.
        mView.setOnTouchListener(new View.OnTouchListener() {
            int startX;
            int startY;
            float downRawX;
            float downRawY;
            int finalMoveX;
            boolean isRemove;
            boolean isPerformClick;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d("click", "onTouch: "+event.getAction());
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // getX and getY are offsets inside the view, so the later rawX - startX
                        // keeps the grab point under the finger. For example, grabbing 30px in
                        // with rawX 500 gives x = 470.
                        startX = (int) event.getX();
                        startY = (int) event.getY();
                        downRawX = event.getRawX();
                        downRawY = event.getRawY();
                        isPerformClick = true;
                        // Returning true on DOWN is what makes the following MOVE and UP events
                        // reach this listener.
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // Once the slop is exceeded the gesture is no longer a tap, until the next
                        // DOWN resets the flag.
                        if (Math.abs(downRawX - event.getRawX()) >= mTouchSlop || Math.abs(downRawY - event.getRawY()) >= mTouchSlop) {
                            isPerformClick = false;
                        }

                        mLayoutParams.x = (int) (event.getRawX() - startX);
                        mLayoutParams.y = (int) (event.getRawY() - startY - statusBarHeight);
                        Log.e("TAG", "x---->" + mLayoutParams.x);
                        Log.e("TAG", "y---->" + mLayoutParams.y);
                        updateViewLayout();

                        return true;
                    case MotionEvent.ACTION_UP:
                        if (isPerformClick) {
                            // 要处理点击事件则调用 performClick
                            mView.performClick();
                        }
                        // Uses the window centre; >> 1 halves the measured size.
                        isRemove = isRemove(mLayoutParams.x + (mView.getMeasuredWidth() >> 1),
                                mLayoutParams.y + (mView.getMeasuredHeight() >> 1));
                        // Snaps to whichever half holds the centre. With a 1080px display, a 200px
                        // view and x = 600, the centre is 700 ≥ 540, so the target is 880;
                        // otherwise it is 0.
                        finalMoveX = mLayoutParams.x + (mView.getMeasuredWidth() / 2) >= mWindowManager.getDefaultDisplay().getWidth() / 2
                                ? mWindowManager.getDefaultDisplay().getWidth() - mView.getMeasuredWidth() : 0;

                        if (isRemove) {
                            // 手指抬起时悬浮窗中心落在删除区域内，移除悬浮窗
                            dismissWindow(mContext);
                        } else {
                            stickToSide();
                        }
                        // A drag reports the event as consumed; a tap returns false after
                        // performClick.
                        return !isPerformClick;

                }
                // Other actions, CANCEL among them, leave the window where it is without snapping.
                return false;
            }

            // Duration in milliseconds equals the pixel distance, so 300px takes 300ms and no
            // distance takes none. Every frame rewrites x and restyles the window for the side it
            // is heading to.
            private void stickToSide() {
                ValueAnimator animator = ValueAnimator.ofInt(mLayoutParams.x, finalMoveX)
                        .setDuration(Math.abs(mLayoutParams.x - finalMoveX));
                animator.setInterpolator(new BounceInterpolator());
                animator.addUpdateListener(animation -> {
                    mLayoutParams.x = ((int) animation.getAnimatedValue());
                    updateViewLayout(finalMoveX > 0);
                });
                animator.start();
            }
        });
    }

    /**
     * 记录删除小窗的位置，只有当手指的末状态处在该位置，才将其移除。
     */
    private boolean isRemove(int x, int y) {
        return mDeleteRect.contains(x, y);
    }

    /**
     * Before showWindow has run, both fields are null and the call does nothing. The call-area and
     * root backgrounds swap between right and left variants.
     */
    private void updateViewLayout(boolean isRightSide) {
        if (mView != null && mLayoutParams != null) {
            mWindowManager.updateViewLayout(mView, mLayoutParams);
            if(isRightSide){
                mRlVrCall.setBackgroundResource(R.drawable.yyg_vr_call_bg_right);
                mView.setBackgroundResource(R.drawable.shape_half_circle_white);
            }else{
                mRlVrCall.setBackgroundResource(R.drawable.yyg_vr_call_bg_left);
                mView.setBackgroundResource(R.drawable.shape_half_circle_white_left);
            }
        }
    }
    /**
     * The drag variant leaves the backgrounds alone, so the side styling only changes while
     * snapping.
     */
    private void updateViewLayout() {
        if (mView != null && mLayoutParams != null) {
            mWindowManager.updateViewLayout(mView, mLayoutParams);
        }
    }

    /**
     * The window stays attached and the timer keeps running; only visibility changes.
     */
    public void hideWindow(){
        if(mView != null){
            mView.setVisibility(View.GONE);
        }
    }

    public void visibleWindow(){
        if(mView != null){
            mView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a looper thread. The
     * first tick is posted immediately and increments before displaying; for example, callTime 5
     * shows 6秒. The runnable reposts itself every 1000ms until dismissWindow removes it.
     */
    private void showCallTime() {
        mCallHandler = new Handler();
        mCallRunnable = new Runnable() {
            @Override
            public void run() {
                callTime++;
                String time = convertTime(callTime);
                mTvCusTime.setText("已呼 " + time);
                mCallHandler.postDelayed(this, 1000);
            }
        };
        mCallHandler.post(mCallRunnable);
    }

    /**
     * Zero gives an empty string. For example, 3725 gives hour 1, min 2 and sec 5, which formats
     * as 1小时2分5秒; under 60 only seconds are shown.
     */
    private String convertTime(int callTime) {
        if(callTime == 0){
            return "";
        }

        int hour = 0;
        int min = 0;
        int sec = 0;
        hour = callTime / 3600;
        min = callTime % 3600 / 60;
        sec = callTime % 60;
        String sHour = String.valueOf(hour);
        String sMin = String.valueOf(min);
        String sSec = String.valueOf(sec);
        if (callTime < 60) {
            return sSec + "秒";
        } else if (hour == 0) {
            return sMin + "分" + sSec + "秒";
        }else{
            return sHour + "小时" + sMin + "分" + sSec + "秒";
        }

    }


    /**
     * Sends only orderNum; vrUrl and houseImg are used once the call succeeds. The full URL is
     * ApiUrls.toreadUrl plus the relative VR_CALL path.
     */
    private void getVrTakeLook(String orderNum,String vrUrl,String houseImg) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderNum", orderNum);


        GateWayService.requestGateWayService(mContext, ApiUrls.toreadUrl + VrUrl.VR_CALL, jsonObject, new LocalCallback<VrCallRequestBean>() {
            @Override
            public void onResult(VrCallRequestBean result) {
                super.onResult(result);
                // A null result is dropped with no message.
                if (result == null) return;

                if (result.isSuccess()) {
                    // Dismissing first stops the timer and the service before VR opens.
                    dismissWindow(mContext);
                    VrSdkHelper.enterVr(mContext,vrUrl,houseImg);
                } else {
                    ToastHelper.showToast(result.getFailReason());
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                // Transport failures show the message through a different toast helper than
                // server-side failures.
                ToastUtil.showToast(message);
            }
        });
    }

    /**
     * Package-private callback, implemented by WindowShowService, used when overlay permission is
     * missing.
     */
    interface OnPermissionListener {
        void showPermissionDialog();
    }
}
