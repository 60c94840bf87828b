/*
 * Touch listener put on the image of the full-size preview dialog. Any touch dismisses the dialog.
 * Returning false leaves the event unconsumed, so the image view still handles it.
 */
package com.zaldevex.android.manager.quality;

import android.view.MotionEvent;
import android.view.View;

import com.zaldevex.android.manager.view.MImageDialog;

class MonitorCertificateActivity$PhotoPreviewListener$1 implements View.OnTouchListener {
    final MonitorCertificateActivity.PhotoPreviewListener listener;
    final MImageDialog dialog;

    MonitorCertificateActivity$PhotoPreviewListener$1(MonitorCertificateActivity.PhotoPreviewListener photoPreviewListener, MImageDialog mImageDialog) {
        this.listener = photoPreviewListener;
        this.dialog = mImageDialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.dialog.dismiss();
        return false;
    }
}
