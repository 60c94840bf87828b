/*
 * Bundles a RequestBuilder, an OkHttpClient.Builder and a JoinPoint as closure state, so that
 * run() can pass them to RequestBuilder.buildClient, which returns builder.build().
 */
package com.zaldevex.commonlib.ziroomhttp.request;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuildClientClosure extends AroundClosure {

    public BuildClientClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RequestBuilder requestBuilder = (RequestBuilder) state[0];
        OkHttpClient.Builder builder = (OkHttpClient.Builder) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        return RequestBuilder.buildClient(requestBuilder, builder, joinPoint);
    }
}
