/*
 * Cancels a running trim when a dialog is cancelled, by calling cancelTrim on what
 * VideoEditActivity.access$000 returns for the held activity.
 */
package com.zaldevex.shortvideo;

import android.content.DialogInterface;

class  VideoEditActivity$1
        implements DialogInterface.OnCancelListener
{
    final VideoEditActivity videoEditActivity;

    VideoEditActivity$1(VideoEditActivity activity) {
        videoEditActivity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        VideoEditActivity.access$000(videoEditActivity).cancelTrim();
    }
}
