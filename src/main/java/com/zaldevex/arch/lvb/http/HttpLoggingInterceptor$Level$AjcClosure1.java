/*
 * Closure for the body of the Level enum's values(). That body is static and takes no arguments,
 * so state holds only the join point, and run returns the body's result.
 */
package com.zaldevex.arch.lvb.http;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HttpLoggingInterceptor$Level$AjcClosure1 extends AroundClosure {
    public HttpLoggingInterceptor$Level$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return HttpLoggingInterceptor.Level.values_aroundBody0((JoinPoint) this.state[0]);
    }
}
