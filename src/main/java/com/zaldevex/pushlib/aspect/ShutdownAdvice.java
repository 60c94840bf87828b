/*
 * Around-closure that takes a ZaldevexMqttClient and a JoinPoint from its state array, calls
 * startConnect with them, and returns null.
 */
package com.zaldevex.pushlib.aspect;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class ShutdownAdvice extends AroundClosure {

    public ShutdownAdvice(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        ZaldevexMqttClient.startConnect((ZaldevexMqttClient)state[0], (JoinPoint)state[1]);
        return null;
    }
}
