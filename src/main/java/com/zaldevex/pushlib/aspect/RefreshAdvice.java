/*
 * Around-closure that takes a ZaldevexMqttClient and a JoinPoint from state, calls doConnect with
 * them, and returns null.
 */
package com.zaldevex.pushlib.aspect;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class RefreshAdvice extends AroundClosure {

    public RefreshAdvice(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        ZaldevexMqttClient.doConnect((ZaldevexMqttClient)state[0], (JoinPoint)state[1]);
        return null;
    }
}
