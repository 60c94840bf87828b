/*
 * Handles a single tap on the preview. It stores the tap point shifted by half of access$100's
 * width and height, then asks access$300 to focus at the raw tap position within that view's size.
 */
package com.zaldevex.shortvideo;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Click manual focus gesture
 */
class ClickVideoRecordActivity$1 extends GestureDetector.SimpleOnGestureListener
{

    final ClickVideoRecordActivity this$0;

    @Override
    public boolean onSingleTapUp(MotionEvent event)
    {
        // Integer division halves the width. For example, a tap at x 500 on a view 1080 wide
        // stores 500 - 540 = -40.
        ClickVideoRecordActivity.access$002(this$0, (int)event.getX() - ClickVideoRecordActivity.access$100(this$0).getWidth() / 2);
        ClickVideoRecordActivity.access$202(this$0, (int)event.getY() - ClickVideoRecordActivity.access$100(this$0).getHeight() / 2);
        ClickVideoRecordActivity.access$300(this$0).manualFocus(ClickVideoRecordActivity.access$100(this$0).getWidth(), ClickVideoRecordActivity.access$100(this$0).getHeight(), (int)event.getX(), (int)event.getY());
        return false;
    }

    ClickVideoRecordActivity$1(ClickVideoRecordActivity activity)
    {
        super();
        this$0 = activity;
    }
}
