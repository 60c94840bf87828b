/*
 * Handles a failed save. It resets access$900's progress to zero, dismisses access$1200, and shows
 * a toast made of a fixed message prefix followed by the error code.
 */
package com.zaldevex.shortvideo;

import com.zaldevex.shortvideo.utils.ToastUtils;

class ClickVideoRecordActivity$9
    implements Runnable
{

    final ClickVideoRecordActivity this$0;
    final int val$errorCode;

    @Override
    public void run()
    {
        ClickVideoRecordActivity.access$900(this$0).setProgress(0);
        ClickVideoRecordActivity.access$1200(this$0).dismiss();
        // The code is appended as a decimal number, so an errorCode of -1 makes the toast end in
        // "errorCode:-1".
        ToastUtils.s(this$0, (new StringBuilder()).append("\u751F\u6210\u5931\u8D25: errorCode:").append(val$errorCode).toString());
    }

    ClickVideoRecordActivity$9(ClickVideoRecordActivity activity, int errorCode)
    {
        super();
        this$0 = activity;
        val$errorCode = errorCode;
    }
}
