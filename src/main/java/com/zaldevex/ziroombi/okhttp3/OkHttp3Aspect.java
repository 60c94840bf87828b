/*
 * Around advice that runs on join points whose executing object is an OkHttpClient; when the
 * target is an OkHttpClient.Builder whose interceptor list lacks the shared NetWorkInterceptor, it
 * adds that interceptor and sets NetWorkEventListener on the builder before letting the call go
 * on. The aspect is one instance created in the static initializer; aspectOf returns it or throws
 * NoAspectBoundException carrying the stored initialization error, and hasAspect reports whether
 * creation succeeded.
 */
package com.zaldevex.ziroombi.okhttp3;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.aspectj.lang.NoAspectBoundException;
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
        // Other targets pass through untouched, since only a Builder exposes the interceptor list
        // to patch.
        if (object instanceof OkHttpClient.Builder) {
            OkHttpClient.Builder builder = (OkHttpClient.Builder) object;
            List<Interceptor> interceptorList = builder.interceptors();
            // The contains check keeps repeated join points on the same builder from adding the
            // interceptor twice; the event listener is set only in this branch and replaces any
            // listener already on the builder.
            if (interceptorList != null && !interceptorList.contains(NetWorkInterceptor.getInstance())) {
                builder.addInterceptor(NetWorkInterceptor.getInstance());
                builder.eventListener(NetWorkEventListener.getInstance());
            }
        }
        // Proceeds in every case, so the intercepted call's own result is returned unchanged.
        return joinPoint.proceed();
    }

    public static OkHttp3Aspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.zaldevex.ziroombi.okhttp3.OkHttp3Aspect", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    /**
     * Accessor the weaver gives callers of NetWorkEventListener.getInstance() outside this package.
     */
    public static NetWorkEventListener ajc$inlineAccessMethod$com_zaldevex_ziroombi_okhttp3_OkHttp3Aspect$com_zaldevex_ziroombi_okhttp3_NetWorkEventListener$getInstance() {
        return NetWorkEventListener.getInstance();
    }

    /**
     * Accessor the weaver gives callers of NetWorkInterceptor.getInstance() outside this package.
     */
    public static NetWorkInterceptor ajc$inlineAccessMethod$com_zaldevex_ziroombi_okhttp3_OkHttp3Aspect$com_zaldevex_ziroombi_okhttp3_NetWorkInterceptor$getInstance() {
        return NetWorkInterceptor.getInstance();
    }

    private static Throwable ajc$initFailureCause;

    static {
        // A failure is stored rather than thrown, so class loading still succeeds and the error
        // surfaces later from aspectOf.
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new OkHttp3Aspect();
    }

    // No initializer here: the static block above has already set it.
    public static OkHttp3Aspect ajc$perSingletonInstance;
}
