/*
 * Unlike the map closures that pass back a value, run calls RequestUtil.sendMap with the Map and
 * join point and returns null to satisfy its Object return type.
 */
package com.zaldevex.datacenter.util;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapVoidCall extends AroundClosure {

    public MapVoidCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RequestUtil.sendMap((Map) state[0], (JoinPoint) state[1]);
        return null;
    }
}
