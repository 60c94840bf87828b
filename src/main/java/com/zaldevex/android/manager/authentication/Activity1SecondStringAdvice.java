/*
 * Around closure that unpacks a callback, a message string and a join point that may be null from
 * its state array and passes them to AuthenticationActivity$1.onFailureBody; run ignores its args
 * parameter and returns null.
 */
package com.zaldevex.android.manager.authentication;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Activity1SecondStringAdvice extends AroundClosure {
    public Activity1SecondStringAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AuthenticationActivity$1 callback = (AuthenticationActivity$1)this.state[0];
        String message = (String)this.state[1];
        JoinPoint joinPoint = this.state[2] == null?null:(JoinPoint)this.state[2];
        AuthenticationActivity$1.onFailureBody(callback, message, joinPoint);
        return null;
    }
}
