/*
 * Around-closure that takes a ZaldevexMqttClient and a JoinPoint from its state array, calls
 * stopReConnectHandler with them, and returns null.
 */
package com.zaldevex.pushlib.aspect;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class ReleaseAdvice extends AroundClosure {

    public ReleaseAdvice(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        ZaldevexMqttClient.stopReConnectHandler((ZaldevexMqttClient)state[0], (JoinPoint)state[1]);
        return null;
    }
}
