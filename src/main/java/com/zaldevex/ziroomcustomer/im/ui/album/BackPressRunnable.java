/*
 * Wraps the preview activity in a Runnable so that whoever runs it triggers the activity's
 * back-press handling, once per run.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

class BackPressRunnable implements Runnable {
    private final IMAlbumPicturePreviewActivity activity;

    BackPressRunnable(IMAlbumPicturePreviewActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.onBackPressed();
    }
}
