/*
 * Shows a fraction as a whole-number progress value on access$1200. For example, 0.456 becomes
 * (int) 45.6 = 45, because the cast truncates toward zero.
 */
package com.zaldevex.shortvideo;

class ClickVideoRecordActivity$8
    implements Runnable
{

    final ClickVideoRecordActivity this$0;
    final float val$percentage;

    @Override
    public void run()
    {
        ClickVideoRecordActivity.access$1200(this$0).setProgress((int)(val$percentage * 100F));
    }

    ClickVideoRecordActivity$8(ClickVideoRecordActivity activity, float percentage)
    {
        super();
        this$0 = activity;
        val$percentage = percentage;
    }
}
