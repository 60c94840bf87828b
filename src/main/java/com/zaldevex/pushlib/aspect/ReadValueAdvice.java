/*
 * Around-closure that takes a ZaldevexMqttClient and a JoinPoint from state and returns what
 * getMqttAndroidClient gives for them.
 */
package com.zaldevex.pushlib.aspect;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class ReadValueAdvice extends AroundClosure {

    public ReadValueAdvice(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        return ZaldevexMqttClient.getMqttAndroidClient((ZaldevexMqttClient)state[0], (JoinPoint)state[1]);
    }
}
