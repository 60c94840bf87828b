/*
 * Touch listener for the record control: a press may start a new section on access$200, and a
 * release or cancel hands control to access$600; every path returns false.
 */
package com.zaldevex.shortvideo;

import android.view.MotionEvent;
import android.view.View;

import com.zaldevex.shortvideo.utils.ToastUtils;

class ImVideoRecordActivity$1
  implements View.OnTouchListener
{
  final ImVideoRecordActivity this$0;
  
  ImVideoRecordActivity$1(ImVideoRecordActivity activity)
  {
    this.this$0 = activity;
  }
  
  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    switch (event.getAction())
    {
    case MotionEvent.ACTION_DOWN: 
      // Ignore presses less than a second after the previous one
      if (System.currentTimeMillis() - ImVideoRecordActivity.access$000(this.this$0) < 1000L) {
        return false;
      }
      // The time is stored before beginSection is called, so even a failed start blocks another
      // press for a second.
      ImVideoRecordActivity.access$002(this.this$0, System.currentTimeMillis());
      // A section starts only while the access$100 flag is false and beginSection returns true.
      // The flag is then set, and the section start time is stored through access$302.
      if ((!ImVideoRecordActivity.access$100(this.this$0)) && (ImVideoRecordActivity.access$200(this.this$0).beginSection()))
      {
        ImVideoRecordActivity.access$102(this.this$0, true);
        ImVideoRecordActivity.access$302(this.this$0, System.currentTimeMillis());
        ImVideoRecordActivity.access$400(this.this$0).setProgress(0);
        ImVideoRecordActivity.access$500(this.this$0, true);
        return false;
      }
      ToastUtils.s(this.this$0, "无法开始视频段录制");
      return false;
    case MotionEvent.ACTION_UP: 
    case MotionEvent.ACTION_CANCEL: 
      // Other actions, such as MOVE, fall through and are ignored.
      ImVideoRecordActivity.access$600(this.this$0);
    }
    return false;
  }
}
