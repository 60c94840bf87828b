/*
 * The replayed call takes no arguments of its own, so state holds only the join point, which run
 * passes to RequestUtil.fetchPoint before returning its result.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FetchPointCall extends AroundClosure {

    public FetchPointCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RequestUtil.fetchPoint((JoinPoint) state[0]);
    }
}
