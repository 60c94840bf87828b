/*
 * Proceeds into CrashProtectManager.createInstanceBody with the Context and JoinPoint from its
 * state, so the singleton is created or returned inside the advice.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetInstanceClosure extends AroundClosure {

    public GetInstanceClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CrashProtectManager.createInstanceBody((Context) state[0], (JoinPoint) state[1]);
    }
}
