/*
 * Lets around advice proceed into AudioPlayManager.resetManager, using the manager in state[0] and
 * the join point in state[1]; run returns null afterwards.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;

public class ResetManagerClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ResetManagerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AudioPlayManager manager = (AudioPlayManager) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        AudioPlayManager.resetManager(manager, joinPoint);
        return null;
    }
}
