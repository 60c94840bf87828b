/*
 * Lets around advice proceed into AudioPlayManager.releaseResources, using the manager in state[0]
 * and the join point in state[1]; run returns null.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;

public class ReleaseResourcesClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ReleaseResourcesClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AudioPlayManager manager = (AudioPlayManager) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        AudioPlayManager.releaseResources(manager, joinPoint);
        return null;
    }
}
