/*
 * Touch listener that forwards each touch event to the onTouchEvent of the object from access$400
 * and reports it consumed.
 */
package com.zaldevex.shortvideo;

import android.view.MotionEvent;
import android.view.View;

class VideoRecordActivity$3 implements View.OnTouchListener {
    final VideoRecordActivity activity;

    VideoRecordActivity$3(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        VideoRecordActivity.access$400(this.activity).onTouchEvent(event);
        // Returning true keeps later events of the same gesture coming to this listener.
        return true;
    }
}
