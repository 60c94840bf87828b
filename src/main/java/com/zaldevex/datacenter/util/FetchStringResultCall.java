/*
 * Single-string closure: run casts slot 0 to String and slot 1 to JoinPoint, then returns
 * RequestUtil.fetchStringResult's value.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FetchStringResultCall extends AroundClosure {

    public FetchStringResultCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RequestUtil.fetchStringResult((String) state[0], (JoinPoint) state[1]);
    }
}
