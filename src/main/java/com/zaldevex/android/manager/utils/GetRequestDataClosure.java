/*
 * Closure used by PhotoStack.getRequestData: run passes the stored PhotoStack, key and JoinPoint
 * to loadRequestData and returns its value through the advice.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetRequestDataClosure extends AroundClosure {

    public GetRequestDataClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PhotoStack.loadRequestData((PhotoStack) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
