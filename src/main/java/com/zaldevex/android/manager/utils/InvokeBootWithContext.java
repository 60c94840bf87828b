/*
 * An AspectJ around closure that calls AppBootHelper.bootWithContext_aroundBody with its stored
 * values.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeBootWithContext extends AroundClosure {

    public InvokeBootWithContext(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Context context = (Context) state[0];
        // Expects the context at index 0 and the join point at index 1.
        return AppBootHelper.bootWithContext_aroundBody(context, (JoinPoint) state[1]);
    }
}
