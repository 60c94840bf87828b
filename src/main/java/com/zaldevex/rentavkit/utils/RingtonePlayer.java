/*
 * Plays the ringing and waiting tones for calls through a single lazily built SoundPool on the
 * voice-call stream, and switches the device into in-call speakerphone mode while they play. Both
 * samples start loading in the constructor. A play request made before loading finishes installs a
 * load listener that starts the tone once its sample is ready and the IM call is still active.
 * stopPlay releases audio focus and restores normal mode; closeSpeaker restores the saved call
 * volume.
 */
package com.zaldevex.rentavkit.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.zaldevex.rentavkit.R;

import java.util.HashMap;

public class RingtonePlayer {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built player.
     */
    private static volatile RingtonePlayer instance;
    private final Context context;
    private final SoundPool soundPool;
    private final HashMap<Integer, Integer> soundIds;
    private boolean soundLoaded;
    private int loadedCount;
    private int streamId;
    private int savedVolume;
    AudioManager audioManager;

    private RingtonePlayer(Context context) {
        // Keeps the application context, so the singleton does not hold on to the caller's
        // activity.
        this.context = context.getApplicationContext();
        this.soundPool = new SoundPool(2, AudioManager.STREAM_VOICE_CALL, 0);
        this.soundIds = new HashMap<>();
        soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> onLoadComplete(soundPool, sampleId, status));
        // Key 1 is the ring tone and key 2 the waiting tone; values are the sample ids returned by
        // load.
        soundIds.put(1, soundPool.load(this.context, R.raw.percussion_3, 1));
        soundIds.put(2, soundPool.load(this.context, R.raw.percussion_2, 1));
    }

    /**
     * The pool is marked ready once every sample has loaded successfully.
     */
    private void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // Counts only successful loads. With two samples, the flag is set on the second success,
        // and a failed load leaves it false.
        if (status == 0 && ++loadedCount >= soundIds.size()) {
            soundLoaded = true;
        }
    }

    public static RingtonePlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (RingtonePlayer.class) {
                if (instance == null) {
                    instance = new RingtonePlayer(context);
                }
            }
        }
        return instance;
    }

    public void playRingSound(boolean loop) {
        stopPlay();
        if (!soundLoaded) {
            // Replaces the counting listener, so from here the first later load event of any
            // sample sets soundLoaded.
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> playRingOnLoad(loop, soundPool, sampleId, status));
        } else {
            playSound(soundIds.get(1), loop);
        }
    }

    private void playRingOnLoad(boolean loop, SoundPool soundPool, int sampleId, int status) {
        if (sampleId == soundIds.get(1) && VideoStateManager.INSTANCE.isIMCalling()) {
            playSound(soundIds.get(1), loop);
        }
        soundLoaded = true;
    }

    public void playRingSound() {
        playRingSound(true);
    }

    public void playWaitingSound() {
        stopPlay();
        if (!soundLoaded) {
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> playWaitingOnLoad(soundPool, sampleId, status));
        } else {
            playSound(soundIds.get(2), true);
        }
    }

    private void playWaitingOnLoad(SoundPool soundPool, int sampleId, int status) {
        if (sampleId == soundIds.get(2) && VideoStateManager.INSTANCE.isIMCalling()) {
            playSound(soundIds.get(2), true);
        }
        soundLoaded = true;
    }

    public void stopPlay() {
        // streamId stays 0 until something has played. It is not reset after stopping, so later
        // calls stop and release focus again.
        if (streamId != 0) {
            try {
                soundPool.stop(streamId);
            } catch (Exception e) {
            }
            if (audioManager != null) {
                audioManager.abandonAudioFocus(null);
                // Undoes the MODE_IN_CALL set by openSpeaker.
                if (audioManager.getMode() == AudioManager.MODE_IN_CALL) {
                    audioManager.setMode(AudioManager.MODE_NORMAL);
                }
            }
        }
    }

    private int playSound(int soundId, boolean loop) {
        requestAudioFocus();
        // A loop of -1 repeats until stopped, and 0 plays once.
        streamId = soundPool.play(soundId, 1f, 1f, 1, loop ? -1 : 0, 1.0f);
        openSpeaker();
        return streamId;
    }

    private void requestAudioFocus() {
        if (audioManager == null) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public void openSpeaker() {
        try {
            if (audioManager == null) {
                audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            }
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            if (!audioManager.isSpeakerphoneOn()) {
                // The volume is saved only when the speaker is off, so a second call cannot
                // overwrite it with the maximum it sets.
                savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                audioManager.setMode(AudioManager.MODE_IN_CALL);
                audioManager.setSpeakerphoneOn(true);
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
                        audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),
                        0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭扬声器
     */
    public void closeSpeaker() {
        try {
            if (null == audioManager) {
                audioManager = (AudioManager) context
                        .getSystemService(Context.AUDIO_SERVICE);
            }
            if (audioManager == null) {
                return;
            }
            if (audioManager != null) {

                // Restores the saved volume only if the speaker is still on.
                if (audioManager.isSpeakerphoneOn()) {
                    audioManager.setSpeakerphoneOn(false);
                    audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
                            savedVolume,
                            0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
