/*
 * run forwards a Context, a string and the join point, held in slots 0 to 2, to
 * RequestUtil.fetchWithContextString and returns its result to the advice that proceeds.
 */
package com.zaldevex.datacenter.util;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FetchWithContextStringCall extends AroundClosure {

    public FetchWithContextStringCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RequestUtil.fetchWithContextString((Context) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
