/*
 * Lets around advice proceed into AudioPlayManager.removeListenerEntry with the manager, a URL
 * string and a join point, stored in that order in the closure state.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;

public class RemoveListenerEntryClosure extends org.aspectj.runtime.internal.AroundClosure {
    public RemoveListenerEntryClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AudioPlayManager manager = (AudioPlayManager) state[0];
        String url = (String) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        AudioPlayManager.removeListenerEntry(manager, url, joinPoint);
        // Nothing from the call is forwarded, so the advice receives null.
        return null;
    }
}
