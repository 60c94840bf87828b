/*
 * Packs an AudioPlayManager, a focus-change listener and a join point into the closure state, so
 * that around advice can proceed into AudioPlayManager.setAudioFocusListener and return its
 * result.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import android.media.AudioManager;

import org.aspectj.lang.JoinPoint;

public class AudioFocusListenerClosure extends org.aspectj.runtime.internal.AroundClosure {
    public AudioFocusListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The slot order must match how the caller filled the array, or the casts fail with
        // ClassCastException.
        AudioPlayManager manager = (AudioPlayManager) state[0];
        AudioManager.OnAudioFocusChangeListener listener = (AudioManager.OnAudioFocusChangeListener) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        return AudioPlayManager.setAudioFocusListener(manager, listener, joinPoint);
    }
}
