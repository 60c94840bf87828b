/*
 * A Runnable that, when run, shows the code captured at construction through
 * ToastUtils.toastErrorCode, using the activity as context.
 */
package com.zaldevex.shortvideo;

import com.zaldevex.shortvideo.utils.ToastUtils;

class ClickVideoRecordActivity$5
    implements Runnable
{

    final ClickVideoRecordActivity this$0;
    final int val$code;

    @Override
    public void run()
    {
        ToastUtils.toastErrorCode(this$0, val$code);
    }

    ClickVideoRecordActivity$5(ClickVideoRecordActivity activity, int code)
    {
        super();
        this$0 = activity;
        val$code = code;
    }
}
