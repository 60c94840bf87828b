/*
 * AspectJ closure that lets OkHttp3Aspect's around advice proceed: run reads the builder and then
 * the join point from its state array and calls RetrofitManager.buildClient with them.
 */
package com.gallera.commonlib.retrofitnet;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OkHttpBuildClosure extends AroundClosure {
    public OkHttpBuildClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RetrofitManager.buildClient((OkHttpClient.Builder) state[0], (JoinPoint) state[1]);
    }
}
