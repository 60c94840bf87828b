/*
 * Replays the static bodyHasUnknownEncoding_aroundBody6 for the advice. It needs no instance, so
 * state holds only the Headers and the join point.
 */
package com.zaldevex.arch.lvb.http;

import okhttp3.Headers;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HttpLoggingInterceptor$AjcClosure7 extends AroundClosure {
    public HttpLoggingInterceptor$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The primitive boolean result is boxed so that run can return it as an Object.
        return Conversions.booleanObject(HttpLoggingInterceptor.bodyHasUnknownEncoding_aroundBody6((Headers) this.state[0], (JoinPoint) this.state[1]));
    }
}
