/*
 * Plays the incoming ringtone and the outgoing ringback tone from a shared SoundPool singleton,
 * and drives the speakerphone and call audio mode around them. Both raw samples load
 * asynchronously in the constructor and are stored under keys 1 and 2. playRingSound and
 * playWaitingSound first stop any current stream. They then play at once or, while loading is
 * unfinished, swap in a load listener that plays only when the wanted sample arrives and
 * VideoStateManager still reports an IM call. stopPlay undoes the focus and mode changes made by
 * playSound.
 */
package com.zaldevex.avuikit.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.zaldevex.avuikit.R;

import java.util.HashMap;

public class RingtonePlayer {

    private static volatile RingtonePlayer instance = null;
    AudioManager audioManager;
    private final Context context;
    private final SoundPool soundPool;
    /**
     * Maps key 1 (ringing) and key 2 (ringback) to the sample ids returned by SoundPool.load.
     */
    private final HashMap<Integer, Integer> soundIds;
    /**
     * Id of the last started stream; 0 means none, since SoundPool.play returns 0 on failure.
     */
    private int streamId;
    /**
     * Voice-call volume captured before the speaker is forced to maximum, restored by
     * disableSpeaker.
     */
    private int savedVolume;
    private boolean soundsLoaded;
    private int loadedCount;

    private RingtonePlayer(Context context) {
        this.context = context.getApplicationContext();
        // At most two simultaneous streams on the voice-call stream type; the application context
        // is kept so the singleton holds no activity.
        this.soundPool = new SoundPool(2, AudioManager.STREAM_VOICE_CALL, 0);
        this.soundIds = new HashMap<>();
        final RingtonePlayer self = this;
        this.soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
            self.onSoundLoaded(soundPool, sampleId, status);
        });
        this.soundIds.put(1, this.soundPool.load(this.context, R.raw.voip_ringing, 1));
        this.soundIds.put(2, this.soundPool.load(this.context, R.raw.voip_ringback, 1));
    }

    /**
     * Set once both samples have loaded successfully.
     */
    private void onSoundLoaded(SoundPool soundPool, int sampleId, int status) {
        // Counts only successful loads (status 0). With two samples, the first callback brings the
        // count to 1 and the second to 2, which equals soundIds.size() and marks the set ready.
        if (status == 0 && ++this.loadedCount >= this.soundIds.size()) {
            this.soundsLoaded = true;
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

    public void playRingSound(boolean speaker) {
        stopPlay();
        final RingtonePlayer self = this;
        // While loading, this listener replaces onSoundLoaded, so readiness is then set by
        // playRingOnLoad on the next load event instead of by counting.
        if (!this.soundsLoaded) {
            this.soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> self.playRingOnLoad(speaker, soundPool, sampleId, status));
        } else {
            this.playSound(this.soundIds.get(1).intValue(), speaker);
        }

    }

    private void playRingOnLoad(boolean speaker, SoundPool soundPool, int sampleId, int status) {
        // Plays only if the finished sample is the ringing one and a call is still in progress,
        // then treats loading as done whatever the status.
        if (sampleId == this.soundIds.get(1).intValue() && VideoStateManager.INSTANCE.isIMCalling()) {
            this.playSound(this.soundIds.get(1).intValue(), speaker);
        }

        this.soundsLoaded = true;
    }

    public void playRingSound() {
        this.playRingSound(true);
    }

    public void playWaitingSound() {
        this.stopPlay();
        final RingtonePlayer self = this;
        if (!this.soundsLoaded) {
            this.soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> self.playWaitingOnLoad(soundPool, sampleId, status));
        } else {
            this.playSound(this.soundIds.get(2).intValue(), true);
        }

    }

    private void playWaitingOnLoad(SoundPool soundPool, int sampleId, int status) {
        if (sampleId == this.soundIds.get(2).intValue() && VideoStateManager.INSTANCE.isIMCalling()) {
            this.playSound(this.soundIds.get(2).intValue(), true);
        }

        this.soundsLoaded = true;
    }

    /**
     * Acts only if a stream was started; a failing stop is ignored, then focus is released and an
     * in-call mode set by enableSpeaker is reset to normal.
     */
    public void stopPlay() {
        if (this.streamId != 0) {
            try {
                this.soundPool.stop(this.streamId);
            } catch (Exception ignored) {
            }
            if (audioManager != null) {
                audioManager.abandonAudioFocus(null);
                if (audioManager.getMode() == AudioManager.MODE_IN_CALL) {
                    audioManager.setMode(AudioManager.MODE_NORMAL);
                }
            }


        }

    }

    private int playSound(int soundId, boolean speaker) {
        this.requestAudioFocus();
        // SoundPool loop -1 repeats until stopped and 0 plays once; playWaitingSound always passes
        // true, so the ringback always loops.
        int loop = speaker ? -1 : 0;
        this.streamId = this.soundPool.play(soundId, 1.0F, 1.0F, 1, loop, 1.0F);
        // Compares the pool sample id passed in with 1: a match turns the speaker on, and anything
        // else turns it off.
        if (soundId == 1) {
            this.enableSpeaker();
        } else {
            this.disableSpeaker();
        }

        return this.streamId;
    }

    private void requestAudioFocus() {
        if (audioManager == null) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }

        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    private void enableSpeaker() {

        try {
            if (audioManager == null) {
                audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            }

            audioManager.setMode(AudioManager.MODE_IN_CALL);
            // The volume is saved and raised only when the speaker was off, so repeated calls do
            // not overwrite savedVolume with the already raised level.
            if (!audioManager.isSpeakerphoneOn()) {
                savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                audioManager.setMode(AudioManager.MODE_IN_CALL);
                audioManager.setSpeakerphoneOn(true);
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void disableSpeaker() {
        try {
            if (audioManager == null) {
                audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            }

            if (audioManager != null) {
                if (audioManager.isSpeakerphoneOn()) {
                    audioManager.setSpeakerphoneOn(false);
                    audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, savedVolume, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
