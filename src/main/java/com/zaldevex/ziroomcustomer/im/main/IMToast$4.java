/*
 * Click handler for the toast dialog. It records the push click, then lets a listener registered
 * for the message's scene handle it. Without such a listener it opens the conversation page and
 * logs a page view, and in every case it dismisses the dialog.
 */
package com.zaldevex.ziroomcustomer.im.main;

import android.app.Activity;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.ui.MessageDialog;
import com.zaldevex.ziroomcustomer.im.util.IMTrack;

class IMToast$4 implements View.OnClickListener {
    final IMMessage message;
    final IMToast imToast;
    final Activity activity;
    final MessageDialog dialog;

    IMToast$4(IMToast imToast, IMMessage message, Activity activity, MessageDialog dialog) {
        this.imToast = imToast;
        this.message = message;
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        // The two analytics hooks wrap the handler: one runs at entry and the other after all the
        // work is done.
        VdsAgent.onClick(this, view);
        IMTrack.onPushClick(this.message.getScene());
        DefaultUserDialogClickListener dialogClickListener = UserDialogClickRegistrar.getInstance().getListener(this.message.getScene());
        // Only the default path adds the dialog page track; a scene listener gets none.
        if (dialogClickListener != null) {
            dialogClickListener.onClick(this.message, this.activity);
        } else {
            this.imToast.openDefaultUrl(this.activity, this.message);
            IMTrack.onDialogPageTrack(this.message);
        }
        this.dialog.safeDismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
