package com.zaldevex.zrental.widget.banner.widget;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class ContextInitCall extends AroundClosure {

    /**
     * The array is kept as state, and its order must match the casts in run.
     */
    public ContextInitCall(Object[] args) {
        super(args);
    }

    /**
     * Ignores run's argument; the slots hold the banner, the Context and the join point, in that
     * order.
     */
    @Override
    public Object run(Object[] args) {
        VP2Banner.contextInitCallBody((VP2Banner)state[0], (Context)state[1], (JoinPoint) state[2]);
        return null;
    }
}
