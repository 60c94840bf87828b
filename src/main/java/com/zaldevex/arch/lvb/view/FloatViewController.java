/*
 * Shows a caller-supplied view in a floating overlay window above other apps, wrapped in a
 * WindowFloatView container whose first child is a RelativeLayout holding the content. The
 * constructor builds one set of window parameters that setWindowParams clamps, startFloatView uses
 * to attach the container, and onPositionUpdate rewrites as the container reports drags. Expand
 * and close requests from the container pass through to an optional delegate. Static helpers check
 * the overlay permission and broadcast a local close action.
 */
package com.zaldevex.arch.lvb.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zaldevex.arch.lvb.R;

import java.lang.reflect.Method;

public class FloatViewController implements WindowFloatView.OnControlListener, WindowFloatView.OnPositionUpdateListener {

    private WindowManager mWindowManager;
    /**
     * Shared by setWindowParams, startFloatView and onPositionUpdate, so position and size changes
     * carry over when the window is reattached.
     */
    private WindowManager.LayoutParams mWindowParams;
    private WindowFloatView mContainer;
    private WindowFloatView.OnControlListener mOnControlDelegate;
    private Activity mActivity;
    private static final String TAG = FloatViewController.class.getSimpleName();

    public static final String ACTION_CLOSE_FLOAT_WINDOW = "com.zaldevex.live.ACTION_CLOSE_FLOAT_WINDOW";

    /**
     * Operation code handed to the reflective checkOp on releases before 6.0.
     */
    private final static int OP_SYSTEM_ALERT_WINDOW = 24;

    public FloatViewController(Activity activity) {
        this(activity, new WindowFloatView.LayoutParams());
    }

    public FloatViewController(Activity activity, WindowFloatView.LayoutParams layoutParams) {
        this.mActivity = activity;

        mWindowManager = (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        mWindowParams = new WindowManager.LayoutParams();
        // From Android 8.0 overlay windows must use TYPE_APPLICATION_OVERLAY, so older releases
        // fall back to the system alert type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mWindowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }else {
            mWindowParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        // Not focusable keeps key focus with the app underneath, and not touch modal lets touches
        // outside the window reach the windows behind it.
        mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mWindowParams.format = PixelFormat.TRANSLUCENT;
        // Top-start gravity makes x and y offsets from the top-left corner, matching the
        // coordinates onPositionUpdate stores.
        mWindowParams.gravity = Gravity.TOP | Gravity.START;

        // Must run before startFloatView, which sizes the content from these width and height
        // values.
        setWindowParams(layoutParams);
        mContainer = new WindowFloatView(activity);
        mContainer.setOnPositionUpdateListener(this);
        mContainer.setOnControlListener(this);
    }

    public void setWindowParams(WindowFloatView.LayoutParams params) {
        // Negative values are clamped to zero, for example x = -30 becomes 0 while x = 120 stays
        // 120.
        mWindowParams.x = Math.max(params.x, 0);
        mWindowParams.y = Math.max(params.y, 0);
        mWindowParams.width = Math.max(params.width, 0);
        mWindowParams.height = Math.max(params.height, 0);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @CatchTrace
    public void finishFloatView(View view) {
        try {
            // Relies on the container's first child being the RelativeLayout used by
            // startFloatView; any failure, such as the container not being attached, is only
            // printed.
            RelativeLayout rl_container = (RelativeLayout) mContainer.getChildAt(0);
            rl_container.removeView(view);
            mWindowManager.removeView(mContainer);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @CatchTrace
    public void startFloatView(View view) {
        try {
            // Detaching first lets this be called while the container is already shown, since the
            // window manager rejects adding a view it already holds.
            if (mContainer.getParent() != null) {
                mWindowManager.removeView(mContainer);
            }

            RelativeLayout rl_container = (RelativeLayout) mContainer.getChildAt(0);
            // The content takes the window's width and height and goes in at index 0, so it is
            // drawn beneath the container's other children.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mWindowParams.width, mWindowParams.height);
            rl_container.addView(view, 0, params);
            mWindowManager.addView(mContainer, mWindowParams);
        } catch (Exception e) {
            // The view is removed only if it really landed in the inner layout, leaving it free to
            // be added elsewhere before the short toast is shown.
            if (view.getParent() != null && view.getParent() == mContainer.getChildAt(0)) {
                ((RelativeLayout) mContainer.getChildAt(0)).removeView(view);
            }
            Toast.makeText(mActivity.getApplicationContext(), "悬浮播放失败", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE for the container's expand icon.
     */
    public void setExtendIconVisible(int visibility){
        mContainer.findViewById(R.id.iv_extend_icon).setVisibility(visibility);
    }

    public void setFloatLabelVisible(int visible) {
        mContainer.findViewById(R.id.text_live_float_flag).setVisibility(visible);
    }

    @CatchTrace
    @Override
    public void onPositionUpdate(int x, int y) {
        // Storing the coordinates in the shared params means a later startFloatView reattaches at
        // the dragged position as well as moving the live window now.
        this.mWindowParams.x = x;
        this.mWindowParams.y = y;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mWindowManager.updateViewLayout(mContainer, this.mWindowParams);
    }

    public void setOnControlListener(WindowFloatView.OnControlListener mOnControlListener) {
        this.mOnControlDelegate = mOnControlListener;
    }

    @CatchTrace
    @Override
    public void onExtendFloat() {
        // Without a delegate, expand and close requests are ignored.
        if (this.mOnControlDelegate != null)
            this.mOnControlDelegate.onExtendFloat();
    }

    @CatchTrace
    @Override
    public void onCloseFloat() {
        if (this.mOnControlDelegate != null)
            this.mOnControlDelegate.onCloseFloat();
    }

    @CatchTrace
    public static boolean checkPermission(Context context) {
        //6.0 及以上通过 Settings.canDrawOverlays 检查悬浮窗权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When overlays are not allowed it opens the system screen for this package and
            // returns false at once, so callers must check again after the user returns.
            if (!Settings.canDrawOverlays(context)) {
                //启动Activity让用户授权
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
                return false;
            }
        }
        //6.0 之前通过反射调用 AppOpsManager.checkOp 检查权限
        else {
            if (!checkOp(context, OP_SYSTEM_ALERT_WINDOW)) {
                //弹出提示，做相应的处理
                Toast.makeText(context,"进入设置页面失败,请手动开启悬浮窗权限",Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    @TargetApi(19)
    @CatchTrace
    private static boolean checkOp(Context context, int op) {
        // AppOpsManager only exists from 4.4, so older releases report the permission as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                Class clazz = AppOpsManager.class;
                Method method = clazz.getDeclaredMethod("checkOp", int.class, int.class, String.class);
                // Calls the three-argument checkOp with the op, the calling uid and the package
                // name; only MODE_ALLOWED counts as granted, and any reflection failure falls
                // through to false.
                return AppOpsManager.MODE_ALLOWED == (int) method.invoke(manager, op, Binder.getCallingUid(), context.getPackageName());
            } catch (Exception e) {
                //反射失败时视为没有权限
            }
            return false;
        } else {
            return true;
        }
    }

    @CatchTrace
    public static void finishFloatViewActivity(Context context) {
        // Goes through LocalBroadcastManager, so only receivers registered in this process for
        // ACTION_CLOSE_FLOAT_WINDOW get it.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(FloatViewController.ACTION_CLOSE_FLOAT_WINDOW));
    }
}
