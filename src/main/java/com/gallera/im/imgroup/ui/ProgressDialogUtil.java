/*
 * Keeps one shared loading dialog in static fields. Showing it for a new context closes the old
 * dialog and builds a new one. Showing it again for the same context reopens the existing dialog
 * if it is hidden. The context is held through a WeakReference and is only compared with later
 * calls.
 */
package com.gallera.im.imgroup.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.ref.WeakReference;

/**
 * Description: 群聊页面 - Dialog 弹窗 - loading
 */

public class ProgressDialogUtil {
    private static ProgressDialog progressDialog;
    private static WeakReference<Context> contextRef;

    public static void showProgressDailog(Context context) {
        showProgressDailog(context, true);
    }

    public static void showProgressDailog(Context context, boolean cancelable) {
        // equals is called on the argument, so a null context throws here. Contexts are compared
        // by equals, not by identity.
        if (contextRef == null || !context.equals(contextRef.get())) {
            closeProgressDialog();
            progressDialog = new ProgressDialog(context);
            progressDialog.setProgress(0);
            String msg = "加载中，请稍后...";
            progressDialog.setMessage(msg);
            progressDialog.setCancelable(cancelable);
            progressDialog.show();

            // Stored only after show succeeds, so the next call with this context takes the reopen
            // branch.
            contextRef = new WeakReference<>(context);
        } else if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public static void closeProgressDialog() {

        if (contextRef != null && progressDialog != null && progressDialog.isShowing()) {
            // The dialog is dismissed and the static references cleared only when the dialog's
            // base context is an Activity that is neither finishing nor destroyed. In every other
            // case both references stay set.
            Context context = ((ContextWrapper) progressDialog.getContext()).getBaseContext();
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                    contextRef = null;
                }
            }
        }

    }

}
