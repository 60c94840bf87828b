/*
 * Touch listener for the second draggable view, passing its x to access$1100 on every event and
 * calling access$1000 when the finger lifts.
 */
package com.zaldevex.shortvideo;

import android.view.MotionEvent;
import android.view.View;

class  VideoEditActivity$7
        implements View.OnTouchListener
{
    final VideoEditActivity videoEditActivity;

    VideoEditActivity$7(VideoEditActivity activity) {
        videoEditActivity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        // Keeps the parent from stealing the drag.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        int action = event.getAction();
        // View x plus touch x gives the parent-relative position: a view at 300 touched at 10
        // gives 310.
        float x = view.getX() + event.getX();
        VideoEditActivity.access$1100(videoEditActivity, x);
        // The drag has ended
        if (action == MotionEvent.ACTION_UP) {
            VideoEditActivity.access$1000(videoEditActivity);
        }
        return true;
    }
}
