/*
 * Around-closure that takes a ZaldevexMqttClient and a JoinPoint from its state array, passes them
 * to scheduleReConnect, and returns null.
 */
package com.zaldevex.pushlib.aspect;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class ClearCacheAdvice extends AroundClosure {

    public ClearCacheAdvice(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        ZaldevexMqttClient.scheduleReConnect((ZaldevexMqttClient)state[0], (JoinPoint)state[1]);
        return null;
    }
}
