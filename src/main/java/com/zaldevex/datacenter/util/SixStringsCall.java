/*
 * Seven-slot closure: six strings followed by the join point are forwarded by position to
 * RequestUtil.fetchSixStrings, whose result run returns. Because every argument is a String, a
 * misordered array still casts without error.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SixStringsCall extends AroundClosure {

    public SixStringsCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RequestUtil.fetchSixStrings((String) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (JoinPoint) state[6]);
    }
}
