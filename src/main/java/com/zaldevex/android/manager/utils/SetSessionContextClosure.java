/*
 * Closure used by PhotoStack.setSessioncontext: run passes the stored PhotoStack, key, value and
 * JoinPoint to storeSessionContext and returns null, since the setter has no result.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetSessionContextClosure extends AroundClosure {

    public SetSessionContextClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhotoStack.storeSessionContext((PhotoStack) state[0], (String) state[1], state[2], (JoinPoint) state[3]);
        return null;
    }
}
