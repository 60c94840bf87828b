/*
 * Lets the around advice on AudioState.enter() proceed to AudioState.enterAdvice, using the state
 * and join point that enter() packed in that order.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;

public class AudioStateEnterClosure extends org.aspectj.runtime.internal.AroundClosure {

    public AudioStateEnterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AudioState audioState = (AudioState) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        AudioState.enterAdvice(audioState, joinPoint);
        return null;
    }
}
