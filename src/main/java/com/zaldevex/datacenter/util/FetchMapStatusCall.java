/*
 * Uses the same Map-plus-join-point layout as the map-result closure, but run returns the result
 * of RequestUtil.fetchMapStatus instead.
 */
package com.zaldevex.datacenter.util;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FetchMapStatusCall extends AroundClosure {

    public FetchMapStatusCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RequestUtil.fetchMapStatus((Map) state[0], (JoinPoint) state[1]);
    }
}
