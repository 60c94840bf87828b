/*
 * Lets TraceAspect proceed into dip2px: it unboxes the stored float, calls dip2px_aroundBody0 with
 * the view, context and join point, and boxes the int result back for the advice.
 */
package com.zaldevex.shortvideo.ui;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SimpleRoundProgress$AjcClosure1 extends AroundClosure {
    public SimpleRoundProgress$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] objArr = this.state;
        return Conversions.intObject(SimpleRoundProgress.dip2px_aroundBody0((SimpleRoundProgress) objArr[0], (Context) objArr[1], Conversions.floatValue(objArr[2]), (JoinPoint) objArr[3]));
    }
}
