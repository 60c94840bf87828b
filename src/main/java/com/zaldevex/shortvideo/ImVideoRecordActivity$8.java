/*
 * Runnable with an empty run; running or posting it changes nothing in the activity.
 */
package com.zaldevex.shortvideo;

class ImVideoRecordActivity$8
  implements Runnable
{
  final ImVideoRecordActivity this$0;
  
  ImVideoRecordActivity$8(ImVideoRecordActivity activity)
  {
    this.this$0 = activity;
  }
  
  @Override
  public void run() {}
}
