/*
 * Gesture listener that turns a single tap into a manual focus request on access$200, passing the
 * access$800 view's width and height along with the tap point.
 */
package com.zaldevex.shortvideo;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ImVideoRecordActivity$2
  extends GestureDetector.SimpleOnGestureListener
{
  final ImVideoRecordActivity this$0;
  
  ImVideoRecordActivity$2(ImVideoRecordActivity activity)
  {
    this.this$0 = activity;
  }
  
  @Override
  public boolean onSingleTapUp(MotionEvent event)
  {
    // Stores the tap point minus half the view size. For example, x=300 on a view 100 wide gives
    // 250.
    ImVideoRecordActivity.access$702(this.this$0, (int)event.getX() - ImVideoRecordActivity.access$800(this.this$0).getWidth() / 2);
    ImVideoRecordActivity.access$902(this.this$0, (int)event.getY() - ImVideoRecordActivity.access$800(this.this$0).getHeight() / 2);
    ImVideoRecordActivity.access$200(this.this$0).manualFocus(ImVideoRecordActivity.access$800(this.this$0).getWidth(), ImVideoRecordActivity.access$800(this.this$0).getHeight(), (int)event.getX(), (int)event.getY());
    return false;
  }
}
