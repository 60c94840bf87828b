package com.zaldevex.ziroomcustomer.im.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

/**
 * Records voice messages for the chat's hold-to-talk button. One recorder for the app: the
 * button sets the longest duration and its tip listener, starts, then stops (the file goes to the
 * listener with its length in seconds) or cancels (the file is dropped). While recording, the
 * input level is reported to the listener every 150 ms on a 0..13 scale.
 */
public class AudioHandler {

    /** Recordings shorter than this are too short to send. */
    private static final int MIN_DURATION_MS = 1000;
    private static final long LEVEL_INTERVAL_MS = 150;

    private static AudioHandler instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private RecordingTipListener listener;
    private File audioFile;
    private long startTime;
    /** Longest recording in seconds; the recorder stops by itself at this length. */
    private int maxVoiceDuration = 60;

    private final Runnable levelTask = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) {
                return;
            }
            int amplitude;
            try {
                amplitude = recorder.getMaxAmplitude();
            } catch (RuntimeException e) {
                return;
            }
            if (listener != null) {
                int db = amplitude > 1 ? (int) (20 * Math.log10(amplitude)) / 7 : 0;
                listener.onAudioDBChanged(db);
            }
            handler.postDelayed(this, LEVEL_INTERVAL_MS);
        }
    };

    private AudioHandler(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized AudioHandler getInstance(Context context) {
        if (instance == null) {
            instance = new AudioHandler(context);
        }
        return instance;
    }

    public void setMaxVoiceDuration(int maxVoiceDuration) {
        this.maxVoiceDuration = maxVoiceDuration;
    }

    public void setAudioRecordListener(RecordingTipListener listener) {
        this.listener = listener;
    }

    /**
     * Starts a new recording into the app's cache (AAC in an .m4a file). A recording still running
     * is dropped first. When the recorder cannot start, the tip view is taken down.
     */
    public void startRecord() {
        releaseRecorder();
        deleteFile();
        File dir = new File(context.getCacheDir(), "im_voice");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        audioFile = new File(dir, System.currentTimeMillis() + ".m4a");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioSamplingRate(8000);
            recorder.setMaxDuration(maxVoiceDuration * 1000);
            recorder.setOutputFile(audioFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            releaseRecorder();
            deleteFile();
            if (listener != null) {
                listener.destroyTipView();
            }
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        if (listener != null) {
            listener.initTipView();
            listener.setRecordingTipView();
            listener.onStartRecord();
        }
        handler.postDelayed(levelTask, LEVEL_INTERVAL_MS);
    }

    /**
     * Ends the recording. Under a second it is too short: the file is dropped and the short tip
     * shown. Otherwise the listener gets the file and its length in whole seconds (at least 1, at
     * most the longest duration).
     */
    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        long duration = SystemClock.elapsedRealtime() - startTime;
        boolean stopped = releaseRecorder();
        if (!stopped || duration < MIN_DURATION_MS) {
            deleteFile();
            if (listener != null) {
                listener.setAudioShortTipView();
            }
            return;
        }
        int seconds = (int) Math.min(maxVoiceDuration, Math.max(1, duration / 1000));
        if (listener != null && audioFile != null && audioFile.exists()) {
            listener.onFinish(Uri.fromFile(audioFile), seconds);
        }
        // The file now belongs to the message being sent.
        audioFile = null;
    }

    /** Stops without sending: the file is dropped. */
    public void cancelRecord() {
        releaseRecorder();
        deleteFile();
        if (listener != null) {
            listener.setCancelTipView();
        }
    }

    /** Lets go of the recorder and the listener after a recording ended. */
    public void destroyRecord() {
        releaseRecorder();
        if (listener != null) {
            listener.destroyTipView();
        }
        listener = null;
    }

    /**
     * Stops and releases the recorder; false when the recording could not be stopped cleanly
     * (MediaRecorder throws when stopped right after starting).
     */
    private boolean releaseRecorder() {
        handler.removeCallbacks(levelTask);
        if (recorder == null) {
            return false;
        }
        boolean stopped = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            stopped = false;
        }
        recorder.release();
        recorder = null;
        return stopped;
    }

    private void deleteFile() {
        if (audioFile != null && audioFile.exists()) {
            audioFile.delete();
        }
        audioFile = null;
    }
}
