/*
 * Around closure whose run reads a callback, a message string and a join point from state slots 0,
 * 1 and 2, in that order, and calls AuthenticationActivity$1.onSuccessBody with them, returning
 * null.
 */
package com.zaldevex.android.manager.authentication;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Activity1FirstStringAdvice extends AroundClosure {
    public Activity1FirstStringAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AuthenticationActivity$1 callback = (AuthenticationActivity$1)this.state[0];
        String message = (String)this.state[1];
        JoinPoint joinPoint = (JoinPoint)this.state[2];
        AuthenticationActivity$1.onSuccessBody(callback, message, joinPoint);
        return null;
    }
}
