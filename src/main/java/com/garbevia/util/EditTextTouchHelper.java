package com.garbevia.util;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class EditTextTouchHelper {

    /**
     * Returns true when the view is an EditText and the touch lies outside its bounds in the window.
     */
    public static boolean isShouldHideInput(View view, MotionEvent motionEvent) {
        // Bounds are exclusive, so a touch exactly on an edge counts as outside. The event's X and
        // Y must be window coordinates, because they are compared with getLocationInWindow.
        if (view != null && view instanceof EditText) {
            int[] mArr = new int[]{0, 0};
            view.getLocationInWindow(mArr);
            int mLeft = mArr[0];
            int mTop = mArr[1];
            int mBottom = mTop + view.getHeight();
            int mRight = mLeft + view.getWidth();
            if (!(motionEvent.getX() > ((float) mLeft)) || !(motionEvent.getX() < ((float) mRight)) || !(motionEvent.getY() > ((float) mTop)) || !(motionEvent.getY() < ((float) mBottom))) {
                return true;
            }
            return false;
        }
        return false;
    }
}
