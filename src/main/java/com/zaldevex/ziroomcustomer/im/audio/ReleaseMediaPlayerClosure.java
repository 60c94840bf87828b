/*
 * Lets around advice proceed into AudioPlayManager.releaseMediaPlayer for the manager held in
 * state[0], with the join point in state[1]; run itself returns null.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;

public class ReleaseMediaPlayerClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ReleaseMediaPlayerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AudioPlayManager manager = (AudioPlayManager) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        AudioPlayManager.releaseMediaPlayer(manager, joinPoint);
        return null;
    }
}
