/*
 * Dialog button handler that only closes the dialog and keeps the activity open, with the same
 * pair of analytics calls as the handler that also finishes.
 */
package com.zaldevex.shortvideo;

import android.content.DialogInterface;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class  VideoEditActivity$11
        implements DialogInterface.OnClickListener
{
    final VideoEditActivity videoEditActivity;

    VideoEditActivity$11(VideoEditActivity activity) {
        videoEditActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The which index is only passed to the tracking calls; every button wired here just
        // dismisses.
        VdsAgent.onClick(this, dialog, which);
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
