/*
 * Lets around advice proceed into AudioPlayManager.downloadAudio with a manager, a Context, an
 * audio string and a join point, unpacked from the closure state in that order.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

public class DownloadAudioClosure extends org.aspectj.runtime.internal.AroundClosure {

    public DownloadAudioClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AudioPlayManager manager = (AudioPlayManager) state[0];
        Context context = (Context) state[1];
        String audio = (String) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        AudioPlayManager.downloadAudio(manager, context, audio, joinPoint);
        // The download call's result, if any, is not passed on, so run yields null.
        return null;
    }
}
