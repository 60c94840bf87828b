/*
 * Closure whose run forwards a Context, two ints and the join point from its state array to
 * RequestUtil.fetchWithContextInts and hands back that method's result.
 */
package com.zaldevex.datacenter.util;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextIntIntCall extends AroundClosure {

    public ContextIntIntCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The ints sit boxed in the Object array, so Conversions.intValue unboxes slots 1 and 2
        // before the call.
        return RequestUtil.fetchWithContextInts((Context) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
