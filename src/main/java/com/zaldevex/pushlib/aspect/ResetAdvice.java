/*
 * Around-closure that takes a ZaldevexMqttClient and a JoinPoint from its state array, calls
 * fetchSubscribeTopics with them, and returns null.
 */
package com.zaldevex.pushlib.aspect;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class ResetAdvice extends AroundClosure {

    public ResetAdvice(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        ZaldevexMqttClient.fetchSubscribeTopics((ZaldevexMqttClient)state[0], (JoinPoint)state[1]);
        return null;
    }
}
