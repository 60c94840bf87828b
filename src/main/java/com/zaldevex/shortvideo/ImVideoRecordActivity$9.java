/*
 * Runnable that sets access$1500's progress to val$percentage times 100, truncated by the int
 * cast. For example, 0.456 gives 45, not 46.
 */
package com.zaldevex.shortvideo;

class ImVideoRecordActivity$9
  implements Runnable
{
  final ImVideoRecordActivity this$0;
  final float val$percentage;
  
  ImVideoRecordActivity$9(ImVideoRecordActivity activity, float percentage)
  {
    this.this$0 = activity;
    this.val$percentage = percentage;
  }
  
  @Override
  public void run()
  {
    ImVideoRecordActivity.access$1500(this.this$0).setProgress((int)(100.0F * this.val$percentage));
  }
}
