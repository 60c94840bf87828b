/*
 * Around closure whose run reads the activity and a join point from state slots 0 and 1 and calls
 * AuthenticationActivity.onClickBody with them, returning null.
 */
package com.zaldevex.android.manager.authentication;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuthActivityClickAdvice extends AroundClosure {
    public AuthActivityClickAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AuthenticationActivity activity = (AuthenticationActivity)this.state[0];
        JoinPoint joinPoint = (JoinPoint)this.state[1];
        AuthenticationActivity.onClickBody(activity, joinPoint);
        return null;
    }
}
