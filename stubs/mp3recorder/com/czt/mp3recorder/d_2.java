// Stand-in for MP3Recorder (czt) under the shrinker's name com.czt.mp3recorder.d_2 (its recording-error listener).
package com.czt.mp3recorder;

public interface d_2 {
    void onError(Throwable e);
}
