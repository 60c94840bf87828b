/*
 * Stops an ongoing compose when a dialog is cancelled, by calling cancelComposeVideos on what
 * VideoEditActivity.access$100 returns for the held activity.
 */
package com.zaldevex.shortvideo;

import android.content.DialogInterface;

class  VideoEditActivity$2
        implements DialogInterface.OnCancelListener
{
    final VideoEditActivity videoEditActivity;

    VideoEditActivity$2(VideoEditActivity activity) {
        videoEditActivity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        VideoEditActivity.access$100(videoEditActivity).cancelComposeVideos();
    }
}
