/*
 * Around-closure that takes a ZaldevexMqttClient and a JoinPoint from state and returns what
 * getClientId gives for them.
 */
package com.zaldevex.pushlib.aspect;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class GetStatusAdvice extends AroundClosure {

    public GetStatusAdvice(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        return ZaldevexMqttClient.getClientId((ZaldevexMqttClient)state[0], (JoinPoint)state[1]);
    }
}
