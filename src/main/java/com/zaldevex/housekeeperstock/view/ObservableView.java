/*
 * Lets a scrollable view expose itself and accept a listener that receives its raw touch events.
 */
package com.zaldevex.housekeeperstock.view;

import android.view.MotionEvent;
import android.view.View;

public interface ObservableView {

    interface TouchListener {
        void onTouchEvent(MotionEvent event);
    }

    View getView();

    void setObservableTouchListener(TouchListener touchListener);
}
