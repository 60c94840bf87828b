/*
 * Around-closure that takes a ZaldevexMqttClient and a JoinPoint from its state array, passes them
 * to doConnectClient, and returns null.
 */
package com.zaldevex.pushlib.aspect;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class DisconnectAdvice extends AroundClosure {

    public DisconnectAdvice(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        ZaldevexMqttClient.doConnectClient((ZaldevexMqttClient)state[0], (JoinPoint)state[1]);
        return null;
    }
}
