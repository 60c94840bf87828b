/*
 * Lets around advice proceed into AudioPlayManager.updateProgress, using the manager in state[0]
 * and the join point in state[1]; run returns null once it finishes.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;

public class UpdateProgressClosure extends org.aspectj.runtime.internal.AroundClosure {
    public UpdateProgressClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AudioPlayManager manager = (AudioPlayManager) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        AudioPlayManager.updateProgress(manager, joinPoint);
        return null;
    }
}
