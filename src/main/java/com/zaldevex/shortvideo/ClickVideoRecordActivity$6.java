/*
 * Applies a recording time to the activity. It stores the time through access$802, shows it as
 * access$900's progress, and calls access$1100 once the stored value exceeds access$1000.
 */
package com.zaldevex.shortvideo;

class ClickVideoRecordActivity$6
    implements Runnable
{

    final ClickVideoRecordActivity this$0;
    final long val$time;

    @Override
    public void run()
    {
        // The cast truncates the long to an int, so a time above Integer.MAX_VALUE wraps around.
        ClickVideoRecordActivity.access$802(this$0, (int)val$time);
        ClickVideoRecordActivity.access$900(this$0).setProgress(ClickVideoRecordActivity.access$800(this$0));
        // The test is strict: a time equal to access$1000 does not trigger access$1100.
        if(ClickVideoRecordActivity.access$800(this$0) > ClickVideoRecordActivity.access$1000(this$0))
            ClickVideoRecordActivity.access$1100(this$0);
    }

    ClickVideoRecordActivity$6(ClickVideoRecordActivity activity, long time)
    {
        super();
        this$0 = activity;
        val$time = time;
    }
}
