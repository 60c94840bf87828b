/*
 * Wraps init for TraceAspect's around advice; run passes the stored tab and Context to initBody,
 * which sets the density-based sizes, and returns null.
 */
package com.zaldevex.commonui.navigator.top;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class N_Tab_D$InitClosure extends AroundClosure {
    public N_Tab_D$InitClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        N_Tab_D.initBody((N_Tab_D) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}
