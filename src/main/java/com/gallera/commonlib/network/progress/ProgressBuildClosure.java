/*
 * Closure that ProgressWrapper passes to OkHttp3Aspect.aroundBuild; running it builds the
 * progress-reporting client from the stored builder.
 */
package com.gallera.commonlib.network.progress;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgressBuildClosure extends AroundClosure {
    public ProgressBuildClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // ProgressWrapper.addProgressResponseListener packs the builder first and the join point
        // second; the casts depend on that order.
        Object[] state = this.state;
        Object target = state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return ProgressWrapper.buildClient((OkHttpClient.Builder) target, joinPoint);
    }

}
