/*
 * Shows a caller-supplied video view and cover view inside a CallWindowFloatView that is added to
 * the WindowManager as an overlay window, and moves that window as the view reports new positions.
 * The constructor builds the window layout parameters once. startFloatView then places both views
 * in the container's two frames and attaches it, and finishFloatView detaches the container and
 * removes the views. Extend and close events from the view go to one delegate set by
 * setOnControlListener, while static helpers check overlay permission and send the
 * ACTION_CLOSE_FLOAT_WINDOW local broadcast.
 */
package com.zaldevex.arch.lvb.view;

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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zaldevex.arch.lvb.R;

import java.lang.reflect.Method;

public class CallFloatViewController implements CallWindowFloatView.OnControlListener, CallWindowFloatView.OnPositionUpdateListener {

    private Activity mActivity;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mWindowParams;
    private CallWindowFloatView mContainer;
    private static final String TAG = CallFloatViewController.class.getSimpleName();
    /**
     * Op code passed to checkOp on devices below M, where Settings.canDrawOverlays is unavailable.
     */
    private static final int OP_SYSTEM_ALERT_WINDOW = 24;
    public final static String ACTION_CLOSE_FLOAT_WINDOW = "com.zaldevex.live.ACTION_CLOSE_FLOAT_WINDOW";

    public CallFloatViewController(Activity activity) {
        this(activity, new CallWindowFloatView.LayoutParams());
    }

    public CallFloatViewController(Activity activity, CallWindowFloatView.LayoutParams params) {
        this.mActivity = activity;
        mWindowManager = (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        mWindowParams = new WindowManager.LayoutParams();
        // Android O and later reject TYPE_SYSTEM_ALERT for ordinary apps, so overlays there must
        // use TYPE_APPLICATION_OVERLAY.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mWindowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mWindowParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // Together these flags let touches outside the small window reach whatever lies beneath,
        // and keep key focus away from the overlay.
        mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mWindowParams.format = PixelFormat.TRANSLUCENT;
        // With top-left gravity, x and y are plain offsets from the screen's top-left corner,
        // which is what the clamping and drag updates assume.
        mWindowParams.gravity = Gravity.START | Gravity.TOP;
        setWindowParams(params);
        mContainer = new CallWindowFloatView(activity);
        mContainer.setOnPositionUpdateListener(this);
        mContainer.setOnControlListener(this);
    }

    /**
     * Negative values are clamped to 0, so x=-20 becomes 0. An already attached window keeps its
     * old placement until the next addView or updateViewLayout.
     */
    public void setWindowParams(CallWindowFloatView.LayoutParams params) {
        mWindowParams.x = Math.max(params.x, 0);
        mWindowParams.y = Math.max(params.y, 0);
        mWindowParams.width = Math.max(params.width, 0);
        mWindowParams.height = Math.max(params.height, 0);
    }


    public void finishFloatView(View videoView, View coverView) {
        try {
            // removeView throws for a view that is not attached, so the parent check guards it.
            if (mContainer.getParent() != null)
                mWindowManager.removeView(mContainer);
            removeFloatVideoView(videoView);
            removeFloatCover(coverView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startFloatView(View videoView, View coverView) {
        try {
            // Detaching first lets startFloatView be called again without addView failing on an
            // already added container.
            if (mContainer.getParent() != null)
                mWindowManager.removeView(mContainer);
            addFloatVideoView(videoView);
            addFloatCover(coverView);
            // The views go in before the window is attached, so it appears with its content. A
            // failure here shows a toast instead of propagating.
            mWindowManager.addView(mContainer, mWindowParams);
        } catch (Exception e) {
            Toast.makeText(mActivity.getApplicationContext(), "悬浮播放失败", Toast.LENGTH_SHORT).show();
        }
    }

    public void addFloatVideoView(View videoView) {
        if (videoView == null) return;
        try {
            // Zero margins wrapped into FrameLayout params make the video fill its frame edge to
            // edge.
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, 0, 0, 0);
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(layoutParams);
            ViewGroup floatContainer = (ViewGroup) mContainer.findViewById(R.id.fl_float_container);
            // ViewGroup.addView throws if videoView still has a parent. The exception is only
            // printed, so callers must detach it from its old parent first.
            floatContainer.addView(videoView, frameParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeFloatVideoView(View videoView) {
        if (videoView == null) return;
        try {
            ViewGroup floatContainer = (ViewGroup) mContainer.findViewById(R.id.fl_float_container);
            floatContainer.removeView(videoView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addFloatCover(View coverView) {
        if (coverView == null) return;
        try {
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ViewGroup coverContainer = (ViewGroup) mContainer.findViewById(R.id.fl_cover_container);
            coverContainer.addView(coverView, frameParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeFloatCover(View coverView) {
        if (coverView == null) return;
        try {
            ViewGroup coverContainer = (ViewGroup) mContainer.findViewById(R.id.fl_cover_container);
            coverContainer.removeView(coverView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called as the view is dragged. Unlike setWindowParams, these coordinates are not clamped,
     * and updateViewLayout fails while the container is detached, which is caught here.
     */
    @Override
    public void onPositionUpdate(int x, int y) {
        try {
            mWindowParams.x = x;
            mWindowParams.y = y;
            mWindowManager.updateViewLayout(mContainer, mWindowParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only one delegate is kept. Setting another replaces it, and null drops extend and close
     * events.
     */
    private CallWindowFloatView.OnControlListener mOnControlDelegate;

    public void setOnControlListener(CallWindowFloatView.OnControlListener listener) {
        mOnControlDelegate = listener;
    }

    @Override
    public void onExtendFloat() {
        if (mOnControlDelegate != null)
            mOnControlDelegate.onExtendFloat();
    }

    @Override
    public void onCloseFloat() {
        if (mOnControlDelegate != null)
            mOnControlDelegate.onCloseFloat();
    }

    /**
     * Returns true only when overlays are already allowed. On M and later it otherwise opens the
     * overlay permission screen for this package and returns false, so the caller has to check
     * again later.
     */
    public static boolean checkPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
                return false;
            }
        } else {
            //android 6以下版本
            if (!checkOp(context, OP_SYSTEM_ALERT_WINDOW)) {
                // Below M no settings screen is opened; the user only sees a toast.
                Toast.makeText(context, "进入设置页面失败,请手动开启悬浮窗权限", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }


    /**
     * Below API 19 no check is made and true is returned. Otherwise the hidden
     * AppOpsManager.checkOp is called by reflection, and any reflection failure or any mode other
     * than MODE_ALLOWED counts as denied.
     */
    private static boolean checkOp(Context context, int op) {
        final int version = Build.VERSION.SDK_INT;
        if (version >= 19) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                Method method = AppOpsManager.class.getDeclaredMethod("checkOp", int.class, int.class, String.class);
                int property = (Integer) method.invoke(manager, op, Binder.getCallingUid(), context.getPackageName());
                if (property != AppOpsManager.MODE_ALLOWED) {
                    return false;
                }
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }

    /**
     * A local broadcast only reaches receivers registered in this process through
     * LocalBroadcastManager for this action.
     */
    public static void finishFloatViewActivity(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_CLOSE_FLOAT_WINDOW));
    }

}
