/*
 * Around-closure that takes a ZaldevexMqttClient and a JoinPoint from its state array, calls
 * closeConnection with them, and returns null.
 */
package com.zaldevex.pushlib.aspect;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class StartAdvice extends AroundClosure {

    public StartAdvice(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        ZaldevexMqttClient.closeConnection((ZaldevexMqttClient)state[0], (JoinPoint)state[1]);
        return null;
    }
}
