// Stand-in for MP3Recorder (czt) under the shrinker's name com.czt.mp3recorder.b_2 (what MP3Recorder is): it has no MP3 encoder, so starting reports an error to the listener and nothing is recorded.
package com.czt.mp3recorder;

import java.io.File;
import java.io.IOException;

public class b_2 {
    private final File file;
    private d_2 exceptionListener;
    private int maxRecordTimeMs;
    private int bitRate = 32;

    public b_2(File file) {
        this.file = file;
    }

    public void setRecordExceptionListener(d_2 listener) { exceptionListener = listener; }
    public void setMaxRecordTime(int ms) { maxRecordTimeMs = ms; }
    public void setDefaultLameMp3BitRate(int kbps) { bitRate = kbps; }
    public boolean isRecording() { return false; }

    public void start(Runnable onFinished) {
        if (exceptionListener != null) exceptionListener.onError(new IOException("no MP3 encoder to record " + file));
    }

    public void start() {
        start(null);
    }

    public void stop() { }
}
