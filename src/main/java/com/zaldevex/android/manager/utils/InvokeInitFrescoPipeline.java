/*
 * An AspectJ around closure that calls initFrescoPipeline_aroundBody0 for a DraweeHelper instance
 * with the stored context and join point.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeInitFrescoPipeline extends AroundClosure {

    public InvokeInitFrescoPipeline(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DraweeHelper draweeHelper = (DraweeHelper) state[0];
        Context context = (Context) state[1];
        DraweeHelper.initFrescoPipeline_aroundBody0(draweeHelper, context, (JoinPoint) state[2]);
        // The body method has no result, so null goes back to the advice.
        return null;
    }
}
