/*
 * Closure handed to OkHttp3Aspect.aroundBuild when HttpUtil creates its shared client; running it
 * builds the client from the stored builder.
 */
package com.gallera.commonlib.network;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HttpBuildClosure extends AroundClosure {
    public HttpBuildClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state array holds the builder at index 0 and the join point at index 1, the order
        // HttpUtil.createClient packs them in; the casts depend on it.
        Object[] state = this.state;
        Object target = state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return HttpUtil.buildClient((OkHttpClient.Builder) target, joinPoint);
    }

}
