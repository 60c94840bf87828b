/*
 * Lets around advice proceed into AudioPlayManager.stopPlayIfCurrent with the manager, a URL
 * string and a join point, in that slot order.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;

public class StopPlayIfCurrentClosure extends org.aspectj.runtime.internal.AroundClosure {
    public StopPlayIfCurrentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AudioPlayManager manager = (AudioPlayManager) state[0];
        String url = (String) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        AudioPlayManager.stopPlayIfCurrent(manager, url, joinPoint);
        // The call's result is not forwarded, so the advice gets null.
        return null;
    }
}
