/*
 * Lets around advice proceed into AudioPlayManager.setContext with the manager, a Context and a
 * join point from the closure state. It returns whatever setContext returns.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

public class ContextClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ContextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AudioPlayManager manager = (AudioPlayManager) state[0];
        Context context = (Context) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        return AudioPlayManager.setContext(manager, context, joinPoint);
    }
}
