/*
 * Around-closure that casts state[0] to ZaldevexMqttClient and state[1] to JoinPoint, and returns
 * what getMqCallback gives for them.
 */
package com.zaldevex.pushlib.aspect;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class CountAdvice extends AroundClosure {

    public CountAdvice(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        return ZaldevexMqttClient.getMqCallback((ZaldevexMqttClient)state[0], (JoinPoint)state[1]);
    }
}
