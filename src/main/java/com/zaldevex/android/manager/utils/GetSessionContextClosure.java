/*
 * Closure used by PhotoStack.getSessioncontext: run passes the stored PhotoStack, key and
 * JoinPoint to loadSessionContext and returns the looked-up value to the around advice.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetSessionContextClosure extends AroundClosure {

    public GetSessionContextClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PhotoStack.loadSessionContext((PhotoStack) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
