/*
 * Dismisses the photo dialog on any touch of the view this listener is attached to. onTouch
 * returns false, so the event is not consumed and still reaches that view's other handlers.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.MotionEvent;
import android.view.View;

import com.zaldevex.android.manager.view.MImageDialog;

class PhotoDialogTouchListener implements View.OnTouchListener {

    final AddArticleActivity.MyOnClickListener listener;

    final MImageDialog dialog;

    PhotoDialogTouchListener(final AddArticleActivity.MyOnClickListener listener, MImageDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        dialog.dismiss();
        return false;
    }
}
