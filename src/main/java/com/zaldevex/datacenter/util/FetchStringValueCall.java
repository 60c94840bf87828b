/*
 * Replays a one-string call: slot 0 is the string and slot 1 the join point, and run returns what
 * RequestUtil.fetchStringValue yields.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FetchStringValueCall extends AroundClosure {

    public FetchStringValueCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RequestUtil.fetchStringValue((String) state[0], (JoinPoint) state[1]);
    }
}
