/*
 * Runs on the UI thread when saving fails: dismisses the object returned by access$1700, then
 * shows a toast built from the save error code.
 */
package com.zaldevex.shortvideo;

import com.zaldevex.shortvideo.utils.ToastUtils;

class  VideoEditActivity$12$2
        implements Runnable
{
    final VideoEditActivity$12 saveListener;
    final int errorCode;

    VideoEditActivity$12$2(VideoEditActivity$12 listener, int code) {
        saveListener = listener;
        errorCode = code;
    }

    @Override
    public void run() {
        VideoEditActivity.access$1700(saveListener.videoEditActivity).dismiss();
        ToastUtils.toastErrorCode(saveListener.videoEditActivity, errorCode);
    }
}
