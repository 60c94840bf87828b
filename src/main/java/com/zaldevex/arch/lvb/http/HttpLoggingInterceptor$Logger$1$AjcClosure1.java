/*
 * Holds the logger instance, the message and the join point so the around advice can call
 * log_aroundBody0. Because log returns void, run yields null.
 */
package com.zaldevex.arch.lvb.http;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HttpLoggingInterceptor$Logger$1$AjcClosure1 extends AroundClosure {
    public HttpLoggingInterceptor$Logger$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HttpLoggingInterceptor$Logger$1.log_aroundBody0((HttpLoggingInterceptor$Logger$1) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
