/*
 * Runs the getNetEnv body. It calls readNetEnv with the captured Context and JoinPoint and boxes
 * the int, and getNetEnv then unboxes whatever the advice returns.
 */
package com.zaldevex.services.nettool.b;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetNetEnvClosure extends AroundClosure {
    public GetNetEnvClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(NetEnvPreferencesAspect.readNetEnv((Context) state[0], (JoinPoint) state[1]));
    }
}
