/*
 * Around closure whose run reads the activity, a string and a join point that may be null from
 * state slots 0 to 2 and returns AuthenticationActivity.setSecret's result as its own.
 */
package com.zaldevex.android.manager.authentication;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuthActivityStringAdvice extends AroundClosure {
    public AuthActivityStringAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AuthenticationActivity activity = (AuthenticationActivity)this.state[0];
        String value = (String)this.state[1];
        JoinPoint joinPoint = this.state[2] == null?null:(JoinPoint)this.state[2];
        return AuthenticationActivity.setSecret(activity, value, joinPoint);
    }
}
