/*
 * run forwards two strings from slots 0 and 1, plus the join point in slot 2, to
 * RequestUtil.fetchStringPair and returns its result.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringPairCall extends AroundClosure {

    public StringPairCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RequestUtil.fetchStringPair((String) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
