/*
 * Lets around advice proceed into AudioPlayManager.listenersOf for the manager in state[0], and
 * returns the value that accessor gives back.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;

public class ListenersOfClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ListenersOfClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AudioPlayManager manager = (AudioPlayManager) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return AudioPlayManager.listenersOf(manager, joinPoint);
    }
}
