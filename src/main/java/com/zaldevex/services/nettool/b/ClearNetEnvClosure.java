/*
 * Runs the clearNetEnv body when TraceAspect's advice proceeds. state[0] holds the Context and
 * state[1] the JoinPoint built by NetEnvPreferencesAspect.clearNetEnv, and the result is always
 * null.
 */
package com.zaldevex.services.nettool.b;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class ClearNetEnvClosure extends AroundClosure {
    public ClearNetEnvClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetEnvPreferencesAspect.applyClearNetEnv((Context) state[0], (JoinPoint) state[1]);
        return null;
    }
}
