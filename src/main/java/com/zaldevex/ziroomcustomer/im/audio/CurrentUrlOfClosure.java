/*
 * Lets around advice proceed into AudioPlayManager.currentUrlOf for the manager in state[0], and
 * returns that accessor's result.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;

public class CurrentUrlOfClosure extends org.aspectj.runtime.internal.AroundClosure {
    public CurrentUrlOfClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AudioPlayManager manager = (AudioPlayManager) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return AudioPlayManager.currentUrlOf(manager, joinPoint);
    }
}
