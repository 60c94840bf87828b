/*
 * Wraps a call to HttpLoggingInterceptor.redactHeader_aroundBody0 so TraceAspect's around advice
 * can run it. The state array holds the interceptor, a String and the join point.
 */
package com.zaldevex.arch.lvb.http;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HttpLoggingInterceptor$AjcClosure1 extends AroundClosure {
    public HttpLoggingInterceptor$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HttpLoggingInterceptor.redactHeader_aroundBody0((HttpLoggingInterceptor) state[0], (String) state[1], (JoinPoint) state[2]);
        // The body returns nothing, so run reports null to the advice.
        return null;
    }
}
