// Stand-in for MP3Recorder (czt) under the shrinker's name com.czt.mp3recorder.b_2 (what MP3Recorder is): records the microphone (AudioRecord, 16-bit mono PCM) and encodes it to MP3 into its file with the served LAME port (jump3r), until stop() or the maximum time; then runs the callback given to start.
package com.czt.mp3recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import de.sciss.jump3r.lowlevel.LameEncoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class b_2 {
    private static final int SAMPLE_RATE = 44100;
    private final File file;
    private d_2 exceptionListener;
    /** The longest recording in milliseconds; 0 records until stop(). */
    private int maxRecordTimeMs;
    private int bitRate = 32;
    private volatile boolean recording;

    public b_2(File file) {
        this.file = file;
    }

    public void setRecordExceptionListener(d_2 listener) { exceptionListener = listener; }
    public void setMaxRecordTime(int ms) { maxRecordTimeMs = ms; }
    public void setDefaultLameMp3BitRate(int kbps) { bitRate = kbps; }
    public boolean isRecording() { return recording; }

    /** Records on a thread of its own; onFinished runs once the file is written. */
    public void start(Runnable onFinished) {
        if (recording) {
            return;
        }
        recording = true;
        new Thread(() -> record(onFinished), "mp3-recorder").start();
    }

    public void start() {
        start(null);
    }

    public void stop() {
        recording = false;
    }

    private void record(Runnable onFinished) {
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        long maxBytes = maxRecordTimeMs > 0 ? (long) maxRecordTimeMs * SAMPLE_RATE / 1000 * 2 : Long.MAX_VALUE;
        AudioRecord microphone = null;
        LameEncoder encoder = new LameEncoder(new javax.sound.sampled.AudioFormat(SAMPLE_RATE, 16, 1, true, false),
                bitRate, LameEncoder.CHANNEL_MODE_MONO, LameEncoder.QUALITY_MIDDLE, false);
        try (OutputStream out = new FileOutputStream(file)) {
            microphone = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(bufferSize, encoder.getPCMBufferSize()));
            microphone.startRecording();
            byte[] pcm = new byte[encoder.getPCMBufferSize()];
            byte[] mp3 = new byte[encoder.getMP3BufferSize()];
            long read = 0;
            while (recording && read < maxBytes) {
                int n = microphone.read(pcm, 0, (int) Math.min(pcm.length, maxBytes - read));
                if (n < 0) {
                    throw new IOException("the microphone gave error " + n);
                }
                read += n;
                out.write(mp3, 0, encoder.encodeBuffer(pcm, 0, n, mp3));
            }
            out.write(mp3, 0, encoder.encodeFinish(mp3));
        } catch (IOException | RuntimeException e) {
            if (exceptionListener != null) {
                exceptionListener.onError(e);
            }
            return;
        } finally {
            recording = false;
            if (microphone != null) {
                microphone.release();
            }
            encoder.close();
        }
        if (onFinished != null) {
            onFinished.run();
        }
    }
}
