/*
 * Dismisses the given image dialog on any touch of the view it is attached to. It returns false,
 * so the touch is not consumed and still reaches the view's other handling.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.view.MotionEvent;
import android.view.View;

import com.zaldevex.android.manager.view.MImageDialog;

class PopupTouchListener implements View.OnTouchListener{

    final AddHireLifeMeterActivity activity;
    final MImageDialog dialog;

    PopupTouchListener(AddHireLifeMeterActivity activity, MImageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.dialog.dismiss();
        return false;
    }
}
