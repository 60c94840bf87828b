/*
 * run forwards the string in slot 0 and the join point in slot 1 to RequestUtil.fetchString and
 * returns that method's result.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FetchStringCall extends AroundClosure {

    public FetchStringCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RequestUtil.fetchString((String) state[0], (JoinPoint) state[1]);
    }
}
