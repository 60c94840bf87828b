/*
 * Around-closure whose state holds a Context and a JoinPoint; it returns the String that
 * DeviceIdUtil.loadAndroidId gives for them.
 */
package com.zaldevex.pushlib.aspect;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class DeviceIdAdvice extends AroundClosure {

    public DeviceIdAdvice(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        return DeviceIdUtil.loadAndroidId((Context)state[0], (JoinPoint)state[1]);
    }
}
