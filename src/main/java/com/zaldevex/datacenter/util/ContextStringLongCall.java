/*
 * Closure replaying a Context, string and long call: run reads slots 0 to 3 and returns the value
 * of RequestUtil.fetchWithContextStringLong.
 */
package com.zaldevex.datacenter.util;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextStringLongCall extends AroundClosure {

    public ContextStringLongCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The long travels boxed in slot 2, so Conversions.longValue unboxes it before the call.
        return RequestUtil.fetchWithContextStringLong((Context) state[0], (String) state[1], Conversions.longValue(state[2]), (JoinPoint) state[3]);
    }
}
