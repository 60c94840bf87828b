/*
 * Runnable that holds an error code and, when run, shows it on the activity through
 * ToastUtils.toastErrorCode.
 */
package com.zaldevex.shortvideo;

import com.zaldevex.shortvideo.utils.ToastUtils;

class ImVideoRecordActivity$6
  implements Runnable
{
  final ImVideoRecordActivity this$0;
  final int val$code;
  
  ImVideoRecordActivity$6(ImVideoRecordActivity activity, int code)
  {
    this.this$0 = activity;
    this.val$code = code;
  }
  
  @Override
  public void run()
  {
    ToastUtils.toastErrorCode(this.this$0, this.val$code);
  }
}
