/*
 * Lets callers register one touch listener on a view and get that view back.
 */
package com.gallera.housekeeperschedule.widget;

import android.view.MotionEvent;
import android.view.View;

public interface TouchObservable {
    interface TouchListener {
        public void onTouchEvent(MotionEvent ev);
    }

    void setObservableTouchListener(TouchListener listener);

    View getView();
}
