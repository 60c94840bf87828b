// Stand-in for the Qiniu PLDroid ShortVideo SDK (com.qiniu.pili.droid.shortvideo.PLShortVideoUploader): there is no upload server here, so every upload fails on the main thread.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PLShortVideoUploader {
    private PLUploadResultListener resultListener;
    private PLUploadProgressListener progressListener;

    public PLShortVideoUploader(Context context, PLUploadSetting setting) {
    }

    public void setUploadResultListener(PLUploadResultListener listener) { resultListener = listener; }
    public void setUploadProgressListener(PLUploadProgressListener listener) { progressListener = listener; }

    public void startUpload(String filePath, String key, String token) {
        if (resultListener == null) return;
        final PLUploadResultListener l = resultListener;
        new Handler(Looper.getMainLooper()).post(() -> l.onUploadVideoFailed(-1, "no upload server"));
    }

    public void cancelUpload() { }
}
