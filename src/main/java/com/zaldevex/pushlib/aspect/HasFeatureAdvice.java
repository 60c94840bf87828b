/*
 * Around-closure that calls _com_zaldevex_checkNetworkAvailable with the client and JoinPoint from
 * state, boxing the boolean result via Conversions.booleanObject.
 */
package com.zaldevex.pushlib.aspect;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HasFeatureAdvice extends AroundClosure {

    public HasFeatureAdvice(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        return Conversions.booleanObject(ZaldevexMqttClient._com_zaldevex_checkNetworkAvailable((ZaldevexMqttClient)state[0], (JoinPoint)state[1]));
    }
}
