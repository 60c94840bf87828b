/*
 * Lets TraceAspect's around advice invoke intercept_aroundBody2 later. The state array carries the
 * interceptor, the OkHttp Interceptor.Chain and the join point, and run returns the body's result
 * unchanged.
 */
package com.zaldevex.arch.lvb.http;

import okhttp3.Interceptor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HttpLoggingInterceptor$AjcClosure3 extends AroundClosure {
    public HttpLoggingInterceptor$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return HttpLoggingInterceptor.intercept_aroundBody2((HttpLoggingInterceptor) state[0], (Interceptor.Chain) state[1], (JoinPoint) state[2]);
    }
}
