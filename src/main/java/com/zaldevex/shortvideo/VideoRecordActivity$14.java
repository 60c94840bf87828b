/*
 * Runnable that dismisses the access$1100 object, saves filePath through Utils.save, opens
 * VideoEditActivity on that path when access$1200 is true, and then finishes the activity.
 */
package com.zaldevex.shortvideo;

import com.zaldevex.shortvideo.utils.Utils;

class VideoRecordActivity$14 implements Runnable {
    final VideoRecordActivity activity;
    final String filePath;

    VideoRecordActivity$14(VideoRecordActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public void run() {
        VideoRecordActivity.access$1100(this.activity).dismiss();
        Utils.save(this.activity, this.filePath);
        // A false flag still saves the file and finishes the activity; only the editor launch is
        // skipped.
        if (VideoRecordActivity.access$1200(this.activity)) {
            VideoEditActivity.start(this.activity, this.filePath);
        }
        this.activity.finish();
    }
}
