/*
 * Callbacks for an audio file load, covering start, progress as current out of total, success,
 * error, stop and completion.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import android.net.Uri;

/**
 * audio Downloading listener
 */
public interface FileLoadListener {

    void onStart(Uri uri);

    void onProgress(int current, int total);

    void onLoadSuccess();

    void onLoadError();

    void onStop(Uri uri);

    void onComplete(Uri uri);
}
