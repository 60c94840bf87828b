/*
 * Around-closure whose state holds a client, a boxed boolean and a JoinPoint; it unboxes the
 * boolean via Conversions, calls unsubscribeTopics, and returns null.
 */
package com.zaldevex.pushlib.aspect;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetEnabledAdvice extends AroundClosure {

    public SetEnabledAdvice(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        ZaldevexMqttClient.unsubscribeTopics((ZaldevexMqttClient)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
