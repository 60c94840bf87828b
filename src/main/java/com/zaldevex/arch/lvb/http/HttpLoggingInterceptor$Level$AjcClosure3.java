/*
 * Closure for Level.valueOf. state[0] is the String passed in and state[1] is the join point, and
 * run returns whatever valueOf_aroundBody2 produces.
 */
package com.zaldevex.arch.lvb.http;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HttpLoggingInterceptor$Level$AjcClosure3 extends AroundClosure {
    public HttpLoggingInterceptor$Level$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return HttpLoggingInterceptor.Level.valueOf_aroundBody2((String) state[0], (JoinPoint) state[1]);
    }
}
