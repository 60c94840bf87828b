/*
 * Dialog button handler that closes the dialog and then finishes the editing activity, reporting
 * the click to both analytics helpers before and after the work.
 */
package com.zaldevex.shortvideo;

import android.content.DialogInterface;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class  VideoEditActivity$10
        implements DialogInterface.OnClickListener
{
    final VideoEditActivity videoEditActivity;

    VideoEditActivity$10(VideoEditActivity activity) {
        videoEditActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        VdsAgent.onClick(this, dialog, which);
        dialog.dismiss();
        // Finishing comes after dismiss so the dialog is closed before the activity goes; which is
        // never checked, so any button wired to this handler leaves the screen.
        videoEditActivity.finish();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
