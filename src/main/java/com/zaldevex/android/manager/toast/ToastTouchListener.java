/*
 * Callback that receives the ChatLayoutData, the touched view and the event, and returns whether
 * it consumed the event, as ViewTouchWrapper forwards it.
 */
package com.zaldevex.android.manager.toast;

import android.view.MotionEvent;
import android.view.View;

public interface ToastTouchListener<V extends View> {

    boolean onTouch(ChatLayoutData toast, V view, MotionEvent event);
}
