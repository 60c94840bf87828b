/*
 * Touch listener that passes every event to access$1000.onTouchEvent and returns true, so this
 * view claims every gesture whatever access$1000 does with it.
 */
package com.zaldevex.shortvideo;

import android.view.MotionEvent;
import android.view.View;

class ImVideoRecordActivity$3
  implements View.OnTouchListener
{
  final ImVideoRecordActivity this$0;
  
  ImVideoRecordActivity$3(ImVideoRecordActivity activity)
  {
    this.this$0 = activity;
  }
  
  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    ImVideoRecordActivity.access$1000(this.this$0).onTouchEvent(event);
    return true;
  }
}
