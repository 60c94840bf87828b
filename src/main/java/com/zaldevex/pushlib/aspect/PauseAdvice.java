/*
 * Around-closure that takes a ZaldevexMqttClient and a JoinPoint from state, calls stopReConnect
 * with them, and returns null.
 */
package com.zaldevex.pushlib.aspect;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class PauseAdvice extends AroundClosure {

    public PauseAdvice(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        ZaldevexMqttClient.stopReConnect((ZaldevexMqttClient)state[0], (JoinPoint)state[1]);
        return null;
    }
}
