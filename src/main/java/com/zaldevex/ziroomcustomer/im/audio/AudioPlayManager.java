/*
 * Plays one voice clip at a time from a url: play() stops any current clip, records the url as
 * currentUrl, downloads it to a local file, and on success startPlay() prepares a MediaPlayer,
 * requests audio focus and registers a proximity sensor. The sensor callback switches between
 * loudspeaker and earpiece by restarting the same player. progressHandler drives progress ticks.
 * Every callback reaches only the listener whose url key equals currentUrl, so a null or changed
 * currentUrl silences stale downloads and players. reset() undoes player, focus, sensor and wake
 * lock state together.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.zaldevex.commonlib.ziroomhttp.HttpUtil;
import com.zaldevex.commonlib.ziroomhttp.callback.MainThreadCallback;
import com.zaldevex.commonlib.ziroomhttp.parser.FileParser;
import com.zaldevex.ziroomcustomer.im.sdk.utils.Utils2;

/**
 * Holds one mutable playback session in fields. All of them are cleared by reset(), so the order
 * is play() first, then download, then startPlay(), and finally completion, error or stopPlay().
 */
public class AudioPlayManager implements SensorEventListener{
    private static final String TAG = "AudioPlayManager";

    private MediaPlayer mediaPlayer;
    private AudioManager audioManager;
    private PowerManager powerManager;
    private SensorManager sensorManager;
    private Sensor proximitySensor;
    private PowerManager.WakeLock wakeLock;
    private AudioManager.OnAudioFocusChangeListener audioFocusListener;

    /**
     * Kept so the sensor callback and replay() can rebuild the data source; completion sets it to
     * null.
     */
    private Context context;
    /**
     * Local file uri of the clip being played; it is null when idle, which is what getPlayingUri()
     * reports.
     */
    private Uri playingUri;
    /**
     * Used as the Message.what for progress ticks, so removeMessages(defaultFlag) cancels the
     * whole tick chain.
     */
    private final int defaultFlag = 1;

    /**
     * The url whose listener receives callbacks; stopPlay() sets it to null, which drops late
     * download results.
     */
    private String currentUrl;

    // Reports progress to the listener of the current url and re-posts itself while arg1 counts down
    private Handler progressHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // arg1 is the number of ticks left: startCountDown seeds it with the duration in
            // milliseconds, and each tick re-posts with one less.
            if (msg.arg1 > 0){
                // The player can be released while ticks are still queued, for example on audio
                // focus loss. The last tick then reports 100 of 100 and stops the chain.
                if (mediaPlayer == null) {
                    for (String key : listeners.keySet()) {
                        if (!key.equals(currentUrl)) {
                            continue;
                        }
                        listeners.get(key).onProgress(100, 100);
                    }
                    return;
                }
                int current = mediaPlayer.getCurrentPosition();
                int duration = mediaPlayer.getDuration();
                // Re-posted 1 ms later, so a 3000 ms clip can produce up to 3000 progress
                // callbacks unless completion or stop removes the pending message first.
                Message msgNext = obtainMessage(defaultFlag);
                msgNext.arg1 = msg.arg1 - 1;
                sendMessageDelayed(msgNext, 1);
                for (String key : listeners.keySet()) {
                    if (!key.equals(currentUrl)) {
                        continue;
                    }
                    listeners.get(key).onProgress(current, duration);
                }
            }

        }
    };

    /**
     * The holder class is initialised on the first call, so the shared instance is created lazily.
     * Its handler uses the Looper of that calling thread.
     */
    public static AudioPlayManager getInstance(){
        return InstanceHolder.instance;
    }

    /**
     * One listener per url: adding under an existing url replaces the previous listener.
     * ConcurrentHashMap rejects a null url or a null listener with an exception.
     */
    private Map<String, FileLoadListener> listeners;

    public AudioPlayManager(){
        listeners = new ConcurrentHashMap<>();
    }

    public void addListener(String url, FileLoadListener listener) {

        listeners.put(url, listener);
    }

    public void removeListener(String url) {
        listeners.remove(url);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The first value is the proximity reading. A positive value is handled as the phone being
        // away from the ear, and zero as close to the ear.
        float distance = event.values[0];
        if (proximitySensor == null || mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            if (distance > 0) {
                // Mode checks make repeated readings of the same kind a no-op, so a clip is not
                // restarted on every sensor event.
                if (audioManager.getMode() == AudioManager.MODE_NORMAL) {
                    return;
                }
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.setSpeakerphoneOn(true);
                // Read before reset() discards the position; the prepared and seek-complete
                // listeners then resume at this offset on the music stream.
                final int position = mediaPlayer.getCurrentPosition();
                try {
                    mediaPlayer.reset();
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.setVolume(1.0f, 1.0f);
                    mediaPlayer.setDataSource(context, playingUri);
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(final MediaPlayer mp) {
                            mp.seekTo(position);
                        }
                    });
                    mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete(MediaPlayer mp) {
                            mp.start();
                        }
                    });
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                setScreenOn();
            } else {
                setScreenOff();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    if (audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION) {
                        return;
                    }
                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                } else {
                    if (audioManager.getMode() == AudioManager.MODE_IN_CALL) {
                        return;
                    }
                    audioManager.setMode(AudioManager.MODE_IN_CALL);
                }
                audioManager.setSpeakerphoneOn(false);
                // Unlike the loudspeaker branch, replay() does not seek, so playback restarts from
                // the beginning on the voice call stream.
                replay();
            }
        } else {
            // When not playing, only the switch back to loudspeaker is handled; a near reading
            // while idle changes nothing.
            if (distance > 0) {
                if (audioManager.getMode() == AudioManager.MODE_NORMAL) {
                    return;
                }
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.setSpeakerphoneOn(true);
                setScreenOn();
            }
        }
    }


    private void setScreenOff() {
        // The proximity wake lock is created only on Lollipop and later; on older levels an error
        // is logged and the screen is left as is.
        if (wakeLock == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, TAG);
            } else {
                Log.e("LQR_AudioPlayManager", "Does not support on level " + Build.VERSION.SDK_INT);
            }
        }
        if (wakeLock != null) {
            wakeLock.acquire();
        }
    }

    private void setScreenOn() {
        if (wakeLock != null) {
            // Acquire may have run several times. Turning off reference counting lets this single
            // release() free the lock completely.
            wakeLock.setReferenceCounted(false);
            wakeLock.release();
            wakeLock = null;
        }
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Reuses the same MediaPlayer object, so queued progress ticks keep reading positions from the
     * restarted clip.
     */
    private void replay() {
        try {
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            mediaPlayer.setVolume(1.0f, 1.0f);
            mediaPlayer.setDataSource(context, playingUri);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });

            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void play(Context mContext, final String url){
        //需要先停止,避免出现同时播放多个语音文件的情况
        AudioPlayManager.getInstance().stopPlay();
        // Set before the download so its callbacks can check whether this url is still the one
        // wanted.
        currentUrl = url;
        downloadUrl(mContext, url);
    }

    private void downloadUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String dir = context.getFilesDir().getAbsolutePath();
        // The file name is Utils2.MD5Encode of the url plus .amr, so the same url always maps to
        // the same file in the app's files directory.
        String fileName = Utils2.MD5Encode(url) + ".amr";
        File file = new File(dir, fileName);
        HttpUtil.get(url)
                .tag(this)
                .enqueue(new MainThreadCallback<File>(new FileParser(file)) {
                    @Override
                    public void onSuccess(int code, File object) {
                        // A newer play() or a stopPlay() has changed currentUrl; the result is
                        // ignored, and no listener is told.
                        if (!url.equals(currentUrl)) {
                            return;
                        }
                        if (object != null && object.exists()) {
                            final Uri uri = Uri.fromFile(object);
                            startPlay(context, uri);
                            // startPlay() prepares synchronously, so onStart has already fired
                            // before onLoadSuccess. Listeners are matched against currentUrl,
                            // which equals the requested url at this point.
                            for (String key : listeners.keySet()) {
                                if (!key.equals(currentUrl)) {
                                    continue;
                                }
                                listeners.get(key).onLoadSuccess();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        if (!url.equals(currentUrl)) {
                            return;
                        }
                        for (String key : listeners.keySet()) {
                            if (!key.equals(currentUrl)) {
                                continue;
                            }
                            listeners.get(key).onLoadError();
                        }
                    }
                });

    }

    private void startPlay(Context context, final Uri audioUri) {
        if (context == null || audioUri == null) {
            return;
        }
        this.context = context;
        if (playingUri != null) {
            for (String key : listeners.keySet()) {
                if (!key.equals(currentUrl)) {
                    continue;
                }
                listeners.get(key).onStop(playingUri);
            }
        }
        resetMediaPlayer();

        // Created before muteAudioFocus so the focus request carries it. On permanent loss it only
        // abandons focus and releases the player; the sensor, playingUri and listeners are left
        // untouched.
        audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
            public void onAudioFocusChange(int focusChange) {
                if (audioManager != null && focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    audioManager.abandonAudioFocus(audioFocusListener);
                    audioFocusListener = null;
                    resetMediaPlayer();
                }
            }
        };

        try {
            powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // With a wired headset the proximity sensor is never registered, so no earpiece or
            // loudspeaker switching happens.
            if (!audioManager.isWiredHeadsetOn()) {
                sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
                sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
            }

            // Requests transient focus on the music stream before playback starts.
            muteAudioFocus(audioManager, true);
            playingUri = audioUri;
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    for (String key : listeners.keySet()) {
                        if (!key.equals(currentUrl)) {
                            continue;
                        }
                        listeners.get(key).onComplete(playingUri);
                    }
                    // Clearing context before reset() leaves no reference to the caller's Context
                    // once the clip ends.
                    AudioPlayManager.this.context = null;
                    if (progressHandler != null) {
                        progressHandler.removeMessages(defaultFlag);
                    }
                    reset();
                }
            });

            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    for (String key : listeners.keySet()) {
                        if (!key.equals(currentUrl)) {
                            continue;
                        }
                        listeners.get(key).onStop(playingUri);
                    }
                    reset();
                    if (progressHandler != null) {
                        progressHandler.removeMessages(defaultFlag);
                    }
                    // Returning true marks the error as handled, so the completion listener is not
                    // also called.
                    return true;
                }
            });

            mediaPlayer.setDataSource(context, audioUri);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Synchronous prepare on the calling thread, here the HTTP main-thread callback. Any
            // exception up to startCountDown falls into the catch below and is reported as onStop.
            mediaPlayer.prepare();
            mediaPlayer.start();
            for (String key : listeners.keySet()) {
                if (!key.equals(currentUrl)) {
                    continue;
                }
               listeners.get(key).onStart(playingUri);
            }

            // Runs after start() because startCountDown only seeds ticks while isPlaying() is
            // true.
            startCountDown();

        } catch (Exception exc) {
            exc.printStackTrace();
            for (String key : listeners.keySet()) {
                if (!key.equals(currentUrl)) {
                    continue;
                }
                listeners.get(key).onStop(playingUri);
            }
            reset();
            if (progressHandler != null) {
                progressHandler.removeMessages(defaultFlag);
            }
        }

    }

    public void stopPlay() {
        if (playingUri != null) {
            for (String key : listeners.keySet()) {
                if (!key.equals(currentUrl)) {
                    continue;
                }
                listeners.get(key).onStop(playingUri);
            }
        }

        reset();
        if (progressHandler != null) {
            progressHandler.removeMessages(defaultFlag);
        }
        // Cleared after the listener loop so the onStop above still reaches the current url's
        // listener.
        currentUrl = null;
    }

    public void stopPlay(String url) {
        // Stops when nothing is current or the url matches. For example, with currentUrl "a",
        // stopPlay("b") does nothing, while stopPlay("a") stops.
        if (!TextUtils.isEmpty(currentUrl) && !currentUrl.equals(url)){
            return;
        }
        stopPlay();
    }

    private void reset() {
        resetMediaPlayer();
        resetAudioPlayManager();
    }

    /**
     * Focus is abandoned while audioManager is still set. The sensor is unregistered, the wake
     * lock released, and the session fields are nulled.
     */
    private void resetAudioPlayManager() {
        if (audioManager != null) {
            muteAudioFocus(audioManager, false);
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        sensorManager = null;
        proximitySensor = null;
        powerManager = null;
        audioManager = null;
        setScreenOn();
        playingUri = null;
    }

    private void resetMediaPlayer() {
        if (mediaPlayer != null) {
            try {
                // If stop() throws, reset is skipped but the player is still released and the
                // field cleared.
                mediaPlayer.stop();
                mediaPlayer.reset();
            } catch (IllegalStateException exc) {
            } finally {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }


    public Uri getPlayingUri() {
        return playingUri;
    }

    private void muteAudioFocus(AudioManager audioManager, boolean bMute) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            if (bMute) {
                audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            } else {
                audioManager.abandonAudioFocus(audioFocusListener);
                // Nulling the listener means each startPlay builds a fresh one before requesting
                // focus again.
                audioFocusListener = null;
            }
        }
    }

    private void startCountDown() {
        if (mediaPlayer.isPlaying()) {
            int duration = mediaPlayer.getDuration();
            progressHandler.removeMessages(defaultFlag);
            Message msg = progressHandler.obtainMessage(defaultFlag);
            // Duration in milliseconds becomes the tick budget, for example 4000 for a four second
            // clip. The removeMessages call above keeps at most one chain running.
            msg.arg1 = duration;
            msg.sendToTarget();
        }
    }



    /**
     * Lazy holder: the JVM initialises this class once, on first access from getInstance().
     */
    static class InstanceHolder{
        static AudioPlayManager instance = new AudioPlayManager();
    }

}
