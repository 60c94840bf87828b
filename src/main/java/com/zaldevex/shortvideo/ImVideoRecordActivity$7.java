/*
 * Runnable that applies a millisecond count: val$ms goes to access$1302 and to the access$400
 * progress view. access$600 runs once the count exceeds access$1400.
 */
package com.zaldevex.shortvideo;

class ImVideoRecordActivity$7
  implements Runnable
{
  final ImVideoRecordActivity this$0;
  final long val$ms;
  
  ImVideoRecordActivity$7(ImVideoRecordActivity activity, long ms)
  {
    this.this$0 = activity;
    this.val$ms = ms;
  }
  
  @Override
  public void run()
  {
    // The int cast holds values up to 2^31-1 ms, about 24.8 days.
    ImVideoRecordActivity.access$1302(this.this$0, (int)this.val$ms);
    ImVideoRecordActivity.access$400(this.this$0).setProgress(ImVideoRecordActivity.access$1300(this.this$0));
    // The test is strictly greater, so a value equal to access$1400 does not call access$600.
    if (ImVideoRecordActivity.access$1300(this.this$0) > ImVideoRecordActivity.access$1400(this.this$0)) {
      ImVideoRecordActivity.access$600(this.this$0);
    }
  }
}
