/*
 * Gesture listener that turns a single tap into a manual focus request on the access$000 object,
 * measured against the view from access$200.
 */
package com.zaldevex.shortvideo;

import android.view.GestureDetector;
import android.view.MotionEvent;

class VideoRecordActivity$2 extends GestureDetector.SimpleOnGestureListener {
    final VideoRecordActivity activity;

    VideoRecordActivity$2(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Tap offsets from the view centre go to access$102 and access$302. On a 1080x1920 view, a
        // tap at (300, 100) stores -240 and -860.
        VideoRecordActivity.access$102(this.activity, ((int) e.getX()) - (VideoRecordActivity.access$200(this.activity).getWidth() / 2));
        VideoRecordActivity.access$302(this.activity, ((int) e.getY()) - (VideoRecordActivity.access$200(this.activity).getHeight() / 2));
        VideoRecordActivity.access$000(this.activity).manualFocus(VideoRecordActivity.access$200(this.activity).getWidth(), VideoRecordActivity.access$200(this.activity).getHeight(), (int) e.getX(), (int) e.getY());
        // Returning false reports the tap as not consumed.
        return false;
    }
}
