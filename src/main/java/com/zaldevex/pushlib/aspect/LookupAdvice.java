/*
 * Around-closure that passes a client, two Strings and a JoinPoint from state to
 * ZaldevexMqttClient.login and returns its result.
 */
package com.zaldevex.pushlib.aspect;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class LookupAdvice extends AroundClosure {

    public LookupAdvice(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        return ZaldevexMqttClient.login((ZaldevexMqttClient)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
    }
}
