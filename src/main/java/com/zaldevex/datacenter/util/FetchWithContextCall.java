/*
 * Closure for a call taking only a Context: state slot 0 holds the Context and slot 1 the join
 * point, and both are passed to RequestUtil.fetchWithContext.
 */
package com.zaldevex.datacenter.util;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FetchWithContextCall extends AroundClosure {

    public FetchWithContextCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RequestUtil.fetchWithContext((Context) state[0], (JoinPoint) state[1]);
    }
}
