/*
 * Around closure that unpacks a callback, a message string and a join point that may be null from
 * its state array and passes them to AuthenticationActivity$2.onFailureBody; run ignores its args
 * parameter and returns null.
 */
package com.zaldevex.android.manager.authentication;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Activity2SecondStringAdvice extends AroundClosure {
    public Activity2SecondStringAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AuthenticationActivity$2 callback = (AuthenticationActivity$2)this.state[0];
        String message = (String)this.state[1];
        JoinPoint joinPoint = this.state[2] == null?null:(JoinPoint)this.state[2];
        AuthenticationActivity$2.onFailureBody(callback, message, joinPoint);
        return null;
    }
}
