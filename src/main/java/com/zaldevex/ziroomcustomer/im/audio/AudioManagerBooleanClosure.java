/*
 * Lets around advice proceed into AudioPlayManager.setAudioFocus with a manager, an AudioManager,
 * a focus flag and a join point taken from the closure state.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import android.media.AudioManager;

import org.aspectj.lang.JoinPoint;

public class AudioManagerBooleanClosure extends org.aspectj.runtime.internal.AroundClosure {
    public AudioManagerBooleanClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AudioPlayManager manager = (AudioPlayManager) state[0];
        AudioManager audioManager = (AudioManager) state[1];
        // The flag sits boxed in the Object array, so it is unboxed before the call.
        boolean hasFocus = org.aspectj.runtime.internal.Conversions.booleanValue(state[2]);
        JoinPoint joinPoint = (JoinPoint) state[3];
        AudioPlayManager.setAudioFocus(manager, audioManager, hasFocus, joinPoint);
        // Null is returned because the call's result is not used.
        return null;
    }
}
