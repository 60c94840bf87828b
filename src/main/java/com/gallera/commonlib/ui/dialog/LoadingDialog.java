/*
 * Keeps one app-wide loading dialog in static fields, together with the Activity it was last shown
 * for. show reuses an existing dialog when it is still usable. It rebuilds the dialog when the old
 * one belongs to a finishing Activity, and builds a new one when none exists. dismiss closes the
 * dialog only while the stored Activity is alive, and always clears both static fields, so the
 * next show starts fresh. Callers must pass an Activity; the Context overload casts it
 * unconditionally.
 */
package com.gallera.commonlib.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import com.gallera.commonlib.R;

/**
 * * 单例模式
 */
public class LoadingDialog {
    private static Dialog dialog;
    /**
     * Overwritten on every show call, so dismiss checks whichever Activity called show last, not
     * necessarily the one that owns the dialog.
     */
    private static Activity activity;
    private static int longDelay = 500;
    private static int shortDelay = 150;

    /**
     * Delegates to the other overload, which reuses the existing dialog rather than replacing
     * the static reference while one is showing.
     */
    public static void show(Activity activity, boolean canceledTouchOutside, boolean isDelay) {
        LoadingDialog.activity = activity;
        if (LoadingDialog.activity.isFinishing())
            return;
        show((Context) activity, "", canceledTouchOutside, isDelay);
    }

    /**
     * 显示loading
     *
     * @param context
     * @param message
     */
    public static void show(Context context, String message, boolean canceledTouchOutside, boolean isDelay) {
        // A non-Activity Context makes this cast throw ClassCastException before any dialog work.
        activity = (Activity) context;
        if (activity.isFinishing())
            return;
        if (dialog == null) {
            showDialog(context, message, canceledTouchOutside, isDelay);
        } else {
            Context dialogContext = dialog.getContext();
            if (dialogContext != null && dialogContext instanceof Activity) {// 判断此context是否是activity
                if (((Activity) dialogContext).isFinishing()) {// 如果dialog的context已经销毁，需要重新创建dialog
                    dialog = null;
                    showDialog(context, message, canceledTouchOutside, isDelay);
                    return;
                }
            }
            // A dialog created for a different Activity that is still alive is shown again rather
            // than rebuilt.
            if (!isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * 显示dialog
     *
     * @param context
     * @param message
     * @param canceledTouchOutside
     */
    private static void showDialog(Context context, String message, boolean canceledTouchOutside, boolean isDelay) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        Dialog progressDialog = new Dialog(context, R.style.dialogStyle);
        // Despite the parameter name, this controls back-key cancellation. Cancelling goes through
        // the listener below, which clears the static state.
        progressDialog.setCancelable(canceledTouchOutside);
        View v = View.inflate(context, R.layout.layout_loading_dialog, null);
        layout.addView(v, params);
        progressDialog.setContentView(layout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dialog = progressDialog;
        dialog.show();
        if (dialog != null) {
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dismiss();
                }
            });
        }
    }

    public static void dismiss() {
        try {
            if (dialog != null) {
                // When the stored Activity is finishing, the dialog is not dismissed, but the
                // finally block still drops the reference.
                if (null != activity && !activity.isFinishing()) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            activity = null;
            dialog = null;
        }
    }

    public static boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public static Dialog getDialog() {
        return dialog;
    }
}
