/*
 * Lets around advice proceed into AudioPlayManager.startPlayback with a manager, a Context, the
 * Uri to play and a join point from the closure state.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import android.content.Context;
import android.net.Uri;

import org.aspectj.lang.JoinPoint;

public class StartPlaybackClosure extends org.aspectj.runtime.internal.AroundClosure {
    public StartPlaybackClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The four slots must hold these types in exactly this order, or the casts throw
        // ClassCastException.
        AudioPlayManager manager = (AudioPlayManager) state[0];
        Context context = (Context) state[1];
        Uri uri = (Uri) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        AudioPlayManager.startPlayback(manager, context, uri, joinPoint);
        return null;
    }
}
