/*
 * Lets around advice proceed into AudioPlayManager.audioManagerOf for the manager held in
 * state[0], and returns what that accessor yields.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;

public class AudioManagerOfClosure extends org.aspectj.runtime.internal.AroundClosure {
    public AudioManagerOfClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AudioPlayManager manager = (AudioPlayManager) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return AudioPlayManager.audioManagerOf(manager, joinPoint);
    }
}
