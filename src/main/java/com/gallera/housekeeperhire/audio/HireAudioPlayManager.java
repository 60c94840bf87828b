package com.gallera.housekeeperhire.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays one remark recording at a time for the whole app. Each recording's view registers itself
 * under the recording's URL; starting another URL stops the one playing.
 */
public class HireAudioPlayManager {

    private static final long PROGRESS_INTERVAL = 1000L;
    private static volatile HireAudioPlayManager instance;

    private final Map<String, AudioPlayListener> listeners = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private String currentUrl;
    private Uri currentUri;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            AudioPlayListener listener = currentListener();
            if (mediaPlayer != null && listener != null) {
                listener.onProgress(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
            }
            if (isPlaying()) {
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public static HireAudioPlayManager getInstance() {
        if (instance == null) {
            synchronized (HireAudioPlayManager.class) {
                if (instance == null) {
                    instance = new HireAudioPlayManager();
                }
            }
        }
        return instance;
    }

    public void addListener(String url, AudioPlayListener listener) {
        listeners.put(url, listener);
    }

    /** Stops whatever plays and starts url from the beginning. */
    public void play(Context context, final String url) {
        stopPlay();
        currentUrl = url;
        currentUri = Uri.parse(url);
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mediaPlayer) {
                    return;
                }
                AudioPlayListener listener = currentListener();
                if (listener != null) {
                    listener.onLoadSuccess();
                }
                startPlay();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp != mediaPlayer) {
                    return;
                }
                handler.removeCallbacks(progressTask);
                AudioPlayListener listener = currentListener();
                Uri uri = currentUri;
                release();
                if (listener != null) {
                    listener.onComplete(uri);
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp != mediaPlayer) {
                    return true;
                }
                AudioPlayListener listener = currentListener();
                release();
                if (listener != null) {
                    listener.onLoadError();
                }
                return true;
            }
        });
        try {
            player.setDataSource(context, currentUri);
            player.prepareAsync();
        } catch (Exception e) {
            AudioPlayListener listener = currentListener();
            release();
            if (listener != null) {
                listener.onLoadError();
            }
        }
    }

    public boolean isPlaying() {
        try {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /** Resumes (or first starts) the loaded recording. */
    public void startPlay() {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.start();
        AudioPlayListener listener = currentListener();
        if (listener != null) {
            listener.onStart(currentUri);
        }
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    public void pausePlay() {
        if (!isPlaying()) {
            return;
        }
        mediaPlayer.pause();
        handler.removeCallbacks(progressTask);
        AudioPlayListener listener = currentListener();
        if (listener != null) {
            listener.onPause(currentUri);
        }
    }

    /** Stops and releases the recording that plays, whichever it is. */
    public void stopPlay() {
        if (mediaPlayer == null) {
            return;
        }
        handler.removeCallbacks(progressTask);
        AudioPlayListener listener = currentListener();
        Uri uri = currentUri;
        try {
            mediaPlayer.stop();
        } catch (IllegalStateException e) {
            // not prepared yet: nothing was playing
        }
        release();
        if (listener != null) {
            listener.onStop(uri);
        }
    }

    /** Stops only if url is the recording that plays, and forgets url's view. */
    public void stopPlay(String url) {
        if (url != null && url.equals(currentUrl)) {
            stopPlay();
        }
        listeners.remove(url);
    }

    private AudioPlayListener currentListener() {
        return currentUrl == null ? null : listeners.get(currentUrl);
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        currentUrl = null;
        currentUri = null;
    }
}
