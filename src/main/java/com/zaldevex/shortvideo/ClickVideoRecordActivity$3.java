/*
 * Listens for device orientation changes and converts each raw angle with access$500. It passes
 * the result to access$700's setRotationInMetadata unless access$600 returns true.
 */
package com.zaldevex.shortvideo;

import android.content.Context;
import android.view.OrientationEventListener;

class ClickVideoRecordActivity$3 extends OrientationEventListener
{

    final ClickVideoRecordActivity this$0;

    @Override
    public void onOrientationChanged(int orientation)
    {
        // access$500 is called for every change, even when access$600 then blocks the update.
        int rotation = ClickVideoRecordActivity.access$500(this$0, orientation);
        if(!ClickVideoRecordActivity.access$600(this$0))
            ClickVideoRecordActivity.access$700(this$0).setRotationInMetadata(rotation);
    }

    ClickVideoRecordActivity$3(ClickVideoRecordActivity activity, Context context, int rate)
    {
        // The rate is handed to OrientationEventListener as its sensor delay.
        super(context, rate);
        this$0 = activity;
    }
}
