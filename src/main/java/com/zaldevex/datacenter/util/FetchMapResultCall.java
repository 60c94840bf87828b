/*
 * Closure whose run forwards the raw Map in slot 0 and the join point in slot 1 to
 * RequestUtil.fetchMapResult and returns its value.
 */
package com.zaldevex.datacenter.util;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FetchMapResultCall extends AroundClosure {

    public FetchMapResultCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RequestUtil.fetchMapResult((Map) state[0], (JoinPoint) state[1]);
    }
}
