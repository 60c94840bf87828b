/*
 * run forwards the raw Map in slot 0 and the join point in slot 1 to RequestUtil.fetchMap and
 * returns whatever that call returns.
 */
package com.zaldevex.datacenter.util;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapCall extends AroundClosure {

    public MapCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RequestUtil.fetchMap((Map) state[0], (JoinPoint) state[1]);
    }
}
