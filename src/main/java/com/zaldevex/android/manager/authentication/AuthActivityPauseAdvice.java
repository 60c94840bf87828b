/*
 * Around closure whose run reads the activity and a join point that may be null from state slots 0
 * and 1 and calls AuthenticationActivity.onPauseBody, returning null.
 */
package com.zaldevex.android.manager.authentication;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AuthActivityPauseAdvice extends AroundClosure {
    public AuthActivityPauseAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AuthenticationActivity activity = (AuthenticationActivity)this.state[0];
        JoinPoint joinPoint = this.state[1] == null?null:(JoinPoint)this.state[1];
        AuthenticationActivity.onPauseBody(activity, joinPoint);
        return null;
    }
}
