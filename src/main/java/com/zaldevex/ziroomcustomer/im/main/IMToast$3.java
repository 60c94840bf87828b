/*
 * Dismiss listener that tells the registered dialog page listener, if there is one, that the toast
 * dialog over this activity has closed.
 */
package com.zaldevex.ziroomcustomer.im.main;

import android.app.Activity;
import android.content.DialogInterface;

class IMToast$3 implements DialogInterface.OnDismissListener {
    final IMToast imToast;
    final Activity activity;

    IMToast$3(IMToast imToast, Activity activity) {
        this.imToast = imToast;
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        ImPageListener imPageListener = IMRegistrar.getInstance().getDialogListener();
        if (imPageListener != null)
            imPageListener.onDismiss(this.activity);
    }
}
