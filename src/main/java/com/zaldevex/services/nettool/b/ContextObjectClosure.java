/*
 * Closure that passes the Context in state[0] and the JoinPoint in state[1] to
 * ScreenUtils2.getContextObject. It returns the result unchanged, since that result is already an
 * Object.
 */
package com.zaldevex.services.nettool.b;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class ContextObjectClosure extends AroundClosure {
    public ContextObjectClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ScreenUtils2.getContextObject((Context) state[0], (JoinPoint) state[1]);
    }
}
