/*
 * Forwards five captured values (Context, string, two ints and the join point) to
 * RequestUtil.fetchWithContextStringInts and returns its result.
 */
package com.zaldevex.datacenter.util;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextStringIntIntCall extends AroundClosure {

    public ContextStringIntIntCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 2 and 3 hold boxed integers; Conversions.intValue turns them back into the int
        // parameters the target takes.
        return RequestUtil.fetchWithContextStringInts((Context) state[0], (String) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
    }
}
