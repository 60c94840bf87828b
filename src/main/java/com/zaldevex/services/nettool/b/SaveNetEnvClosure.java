/*
 * Closure for saveNetEnv. Its run unboxes the netEnv in state[1] with Conversions.intValue and
 * passes it, with the Context in state[0] and the JoinPoint in state[2], to applySaveNetEnv, then
 * returns null.
 */
package com.zaldevex.services.nettool.b;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SaveNetEnvClosure extends AroundClosure {
    public SaveNetEnvClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetEnvPreferencesAspect.applySaveNetEnv((Context)state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
