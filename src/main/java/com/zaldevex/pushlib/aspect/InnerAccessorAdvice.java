/*
 * Around-closure whose only state entry is the JoinPoint; it returns
 * SingletonClassInstance.getSingleton's result, so no client instance is needed.
 */
package com.zaldevex.pushlib.aspect;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class InnerAccessorAdvice extends AroundClosure {

    public InnerAccessorAdvice(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        return ZaldevexMqttClient.SingletonClassInstance.getSingleton((JoinPoint)state[0]);
    }
}
