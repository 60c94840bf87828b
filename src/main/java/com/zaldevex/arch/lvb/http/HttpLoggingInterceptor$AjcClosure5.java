/*
 * Replays logHeader_aroundBody4 for the around advice, using the state array: the interceptor, the
 * Headers, an int argument and the join point.
 */
package com.zaldevex.arch.lvb.http;

import okhttp3.Headers;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HttpLoggingInterceptor$AjcClosure5 extends AroundClosure {
    public HttpLoggingInterceptor$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int travels boxed inside the Object array, so Conversions.intValue unboxes it before
        // the call.
        HttpLoggingInterceptor.logHeader_aroundBody4((HttpLoggingInterceptor) state[0], (Headers) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
