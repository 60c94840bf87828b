/*
 * Around-closure that takes a Context and a JoinPoint from its state array and returns the result
 * of ZaldevexMqttClient.readTopicsFromCache unchanged.
 */
package com.zaldevex.pushlib.aspect;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class GetDeviceIdAdvice extends AroundClosure {

    public GetDeviceIdAdvice(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        return ZaldevexMqttClient.readTopicsFromCache((Context)state[0], (JoinPoint)state[1]);
    }
}
