/*
 * Runnable for a failed run: it zeroes the access$400 progress view, dismisses access$1500 and
 * shows a toast with val$errorCode appended, so the numeric code reaches the user.
 */
package com.zaldevex.shortvideo;

import com.zaldevex.shortvideo.utils.ToastUtils;

class ImVideoRecordActivity$10
  implements Runnable
{
  final ImVideoRecordActivity this$0;
  final int val$errorCode;
  
  ImVideoRecordActivity$10(ImVideoRecordActivity activity, int errorCode)
  {
    this.this$0 = activity;
    this.val$errorCode = errorCode;
  }
  
  @Override
  public void run()
  {
    ImVideoRecordActivity.access$400(this.this$0).setProgress(0);
    ImVideoRecordActivity.access$1500(this.this$0).dismiss();
    ToastUtils.s(this.this$0, "生成失败: errorCode:" + this.val$errorCode);
  }
}
