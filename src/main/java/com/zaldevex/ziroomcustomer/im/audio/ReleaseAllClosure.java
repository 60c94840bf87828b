/*
 * Lets around advice proceed into AudioPlayManager.releaseAll for the manager in state[0]; run
 * yields null because the call's result is not used.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;

public class ReleaseAllClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ReleaseAllClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AudioPlayManager manager = (AudioPlayManager) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        AudioPlayManager.releaseAll(manager, joinPoint);
        return null;
    }
}
