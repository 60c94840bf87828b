package com.gallera.housekeeperhire.audio;

import android.net.Uri;

/**
 * What HireAudioPlayManager tells the view that plays one recording: the load result, the
 * start/pause/stop/end of playback, and the position once a second while it plays.
 */
public interface AudioPlayListener {

    void onLoadSuccess();

    void onLoadError();

    void onStart(Uri uri);

    void onStop(Uri uri);

    void onPause(Uri uri);

    void onComplete(Uri uri);

    void onProgress(int currentPosition, int duration);
}
