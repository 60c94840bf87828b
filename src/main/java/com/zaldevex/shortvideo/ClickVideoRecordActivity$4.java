/*
 * A Runnable bound to a ClickVideoRecordActivity. Its run body is empty, so running it does
 * nothing.
 */
package com.zaldevex.shortvideo;

class ClickVideoRecordActivity$4
    implements Runnable
{

    final ClickVideoRecordActivity this$0;

    @Override
    public void run()
    {

    }

    ClickVideoRecordActivity$4(ClickVideoRecordActivity activity)
    {
        super();
        this$0 = activity;
    }
}
