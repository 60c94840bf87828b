/*
 * Cancels a pending section concatenation when its dialog is cancelled, by calling cancelConcat on
 * the object access$000 returns for the held activity.
 */
package com.zaldevex.shortvideo;

import android.content.DialogInterface;

class VideoRecordActivity$1 implements DialogInterface.OnCancelListener {
    final VideoRecordActivity activity;

    VideoRecordActivity$1(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        VideoRecordActivity.access$000(this.activity).cancelConcat();
    }
}
