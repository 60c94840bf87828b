/*
 * Lets around advice proceed into AudioPlayManager.playUrl with a manager, a Context, a file path
 * and a join point taken from the closure state.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

public class PlayUrlClosure extends org.aspectj.runtime.internal.AroundClosure {
    public PlayUrlClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AudioPlayManager manager = (AudioPlayManager) state[0];
        Context context = (Context) state[1];
        String filePath = (String) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        AudioPlayManager.playUrl(manager, context, filePath, joinPoint);
        // The playUrl call's outcome is not forwarded, so the advice sees null.
        return null;
    }
}
