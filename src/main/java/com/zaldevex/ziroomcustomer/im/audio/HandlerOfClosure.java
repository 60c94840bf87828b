/*
 * Lets around advice proceed into AudioPlayManager.handlerOf for the manager in state[0], and
 * returns the value that accessor gives back.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;

public class HandlerOfClosure extends org.aspectj.runtime.internal.AroundClosure {

    public HandlerOfClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AudioPlayManager manager = (AudioPlayManager) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return AudioPlayManager.handlerOf(manager, joinPoint);
    }
}
