/*
 * Around-closure that takes a ZaldevexMqttClient and a JoinPoint from its state array, passes them
 * to initMqttClient, and returns null.
 */
package com.zaldevex.pushlib.aspect;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class ConnectAdvice extends AroundClosure {

    public ConnectAdvice(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        ZaldevexMqttClient.initMqttClient((ZaldevexMqttClient)state[0], (JoinPoint)state[1]);
        return null;
    }
}
