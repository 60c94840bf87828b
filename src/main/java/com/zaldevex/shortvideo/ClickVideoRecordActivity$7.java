/*
 * A Runnable bound to a ClickVideoRecordActivity whose run method has an empty body and takes no
 * action.
 */
package com.zaldevex.shortvideo;

class ClickVideoRecordActivity$7
    implements Runnable
{

    final ClickVideoRecordActivity this$0;

    @Override
    public void run()
    {
    }

    ClickVideoRecordActivity$7(ClickVideoRecordActivity activity)
    {
        super();
        this$0 = activity;
    }
}
