package com.zaldevex.commonlib.ziroomui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * One progress dialog at a time, shown over the given Activity with a message and dismissed by
 * whoever started it (or by a timeout of its caller).
 */
public class ProgressDialogHelper {

    private static ProgressDialog dialog;

    private ProgressDialogHelper() {
    }

    /**
     * Shows a new dialog in place of the last one. It is not shown over an Activity that is
     * finishing.
     */
    public static void show(Context context, String message, boolean cancelable, boolean indeterminate) {
        dismiss();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setIndeterminate(indeterminate);
        dialog.show();
    }

    public static ProgressDialog getDialog() {
        return dialog;
    }

    public static boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
