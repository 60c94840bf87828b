/*
 * Holds an AspectHelper, a Context and a JoinPoint as closure state, in that order; run passes
 * them to AspectHelper.performWithContext and returns null to the around advice.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PerformWithContextClosure extends AroundClosure {

    public PerformWithContextClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AspectHelper.performWithContext((AspectHelper) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}
