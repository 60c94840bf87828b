/*
 * Around-closure whose state holds a client, a boxed int and a JoinPoint; Conversions unboxes the
 * int for setReconnectCount and boxes its int result.
 */
package com.zaldevex.pushlib.aspect;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetIntAdvice extends AroundClosure {

    public GetIntAdvice(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        return Conversions.intObject(ZaldevexMqttClient.setReconnectCount((ZaldevexMqttClient)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]));
    }
}
