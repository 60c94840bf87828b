/*
 * Around-closure that takes a ZaldevexMqttClient and a JoinPoint from state, calls resetReConnect
 * with them, and returns null.
 */
package com.zaldevex.pushlib.aspect;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class StopAdvice extends AroundClosure {

    public StopAdvice(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        ZaldevexMqttClient.resetReConnect((ZaldevexMqttClient)state[0], (JoinPoint)state[1]);
        return null;
    }
}
