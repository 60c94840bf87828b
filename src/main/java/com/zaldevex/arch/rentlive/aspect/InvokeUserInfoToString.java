/*
 * Closure built by LiveUserInfo.toString with {user, joinPoint}; run returns the text from
 * adviseToString back through the advice, where toString casts it to String.
 */
package com.zaldevex.arch.rentlive.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeUserInfoToString extends AroundClosure {
    public InvokeUserInfoToString(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return LiveUserInfo.adviseToString((LiveUserInfo) state[0], (JoinPoint) state[1]);
    }
}
