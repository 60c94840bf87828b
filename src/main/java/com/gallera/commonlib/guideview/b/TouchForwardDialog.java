/*
 * A dialog that hands any touch event its own default handling leaves unconsumed to the owner
 * activity's dispatchTouchEvent.
 */
package com.gallera.commonlib.guideview.b;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;

/** 触摸转发辅助 Dialog */
public class TouchForwardDialog extends Dialog {

    public TouchForwardDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Short-circuit order: the owner activity sees the event only when the dialog's default
        // handler returns false.
        return super.onTouchEvent(event) || dispatchOwnerTouch(event);
    }

    private boolean dispatchOwnerTouch(MotionEvent event) {
        Activity ownerActivity = getOwnerActivity();
        // With no owner activity, the event is reported as unconsumed.
        if (ownerActivity != null) {
            return ownerActivity.dispatchTouchEvent(event);
        }
        return false;
    }

}
