/*
 * Lets around advice proceed into AudioPlayManager.stopAndNotify, using the manager in state[0]
 * and the join point in state[1]; run returns null afterwards.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;

public class StopAndNotifyClosure extends org.aspectj.runtime.internal.AroundClosure {
    public StopAndNotifyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AudioPlayManager manager = (AudioPlayManager) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        AudioPlayManager.stopAndNotify(manager, joinPoint);
        return null;
    }
}
