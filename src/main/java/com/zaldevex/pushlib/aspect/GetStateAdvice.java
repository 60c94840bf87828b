/*
 * Around-closure that takes a ZaldevexMqttClient and a JoinPoint from state and returns what
 * getContext gives for them.
 */
package com.zaldevex.pushlib.aspect;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class GetStateAdvice extends AroundClosure {

    public GetStateAdvice(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        return ZaldevexMqttClient.getContext((ZaldevexMqttClient)state[0], (JoinPoint)state[1]);
    }
}
