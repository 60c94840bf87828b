package com.zaldevex.ziroombi.okhttp3;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class OkHttp3Aspect {

    @Pointcut(value = "this(okhttp3.OkHttpClient)")
    public void build(){}


    @Around(value = "build()")
    public Object aroundBuild(ProceedingJoinPoint joinPoint) throws Throwable {
        Object object = joinPoint.getTarget();
        // Only builder targets are changed; any other join point proceeds untouched.
        if (object instanceof OkHttpClient.Builder) {
            OkHttpClient.Builder builder = (OkHttpClient.Builder) object;
            List<Interceptor> interceptorList = builder.interceptors();
            // The contains check keeps the shared interceptor and event listener from being
            // attached twice when the advice runs again on the same builder.
            if (interceptorList != null && !interceptorList.contains(NetWorkInterceptor.getInstance())) {
                builder.addInterceptor(NetWorkInterceptor.getInstance());
                builder.eventListener(NetWorkEventListener.getInstance());
            }
        }
        return joinPoint.proceed();
    }
}
