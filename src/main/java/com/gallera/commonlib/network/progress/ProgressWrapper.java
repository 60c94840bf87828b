/*
 * Adds progress reporting to OkHttp traffic. For responses it derives a new client from the given
 * one with a network interceptor that wraps every response body in ProgressResponseBody, building
 * it through OkHttp3Aspect.aroundBuild with a ProgressBuildClosure as HttpUtil does. For requests
 * it wraps a single RequestBody in ProgressRequestBody. The client passed in is left as it was,
 * and the new one is returned.
 */
package com.gallera.commonlib.network.progress;

import com.gallera.commonlib.http.ProgressCallback;
import com.zaldevex.ziroombi.okhttp3.OkHttp3Aspect;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 为请求体和响应体添加进度回调
 */

public class ProgressWrapper {

    /**
     * Description of the Builder.build call, made once in the static initializer and reused by
     * every addProgressResponseListener call.
     */
    private static JoinPoint.StaticPart buildStaticPart = null;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("BodyWrapper.java", ProgressWrapper.class);
        buildStaticPart = factory.makeSJP("method-call",
                factory.makeMethodSig("11", "build", "okhttp3.OkHttpClient$Builder", "", "", "", "okhttp3.OkHttpClient"), 25);
    }

    /**
     * 添加进度条的回调监听
     */
    public static OkHttpClient addProgressResponseListener(OkHttpClient client, final ProgressCallback listener) {
        try {
            // Every response this client returns, for any request, gets its body wrapped and
            // reports to the same listener.
            OkHttpClient.Builder builder = client.newBuilder().addNetworkInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    //拦截
                    Response originalResponse = chain.proceed(chain.request());
                    //包装响应体并返回
                    return originalResponse.newBuilder()
                                           .body(new ProgressResponseBody(originalResponse.body(), listener))
                                           .build();
                }
            });
            //通过切面构建 OkHttpClient
            JoinPoint joinPoint = Factory.makeJP(buildStaticPart, null, builder);
            OkHttp3Aspect aspect = OkHttp3Aspect.aspectOf();
            Object[] state = {builder, joinPoint};
            return (OkHttpClient) aspect.aroundBuild(new ProgressBuildClosure(state).linkClosureAndJoinPoint(16));
        } catch (Throwable throwable) {
            // Checked exceptions thrown while building leave unchanged, without a throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * 由切面闭包调用，实际构建 OkHttpClient
     */
    static final OkHttpClient buildClient(OkHttpClient.Builder builder, JoinPoint joinPoint) {
        // Reached from ProgressBuildClosure.run with the builder and join point stored in its
        // state.
        return builder.build();
    }

    /**
     * 添加进度条的回调监听
     */
    public static ProgressRequestBody addProgressRequestListener(RequestBody requestBody, ProgressCallback listener) {
        // Only wraps the body; progress is reported later, as the client writes it.
        return new ProgressRequestBody(requestBody, listener);
    }

    //在不声明受检异常的情况下重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked Throwable passes
        // through the erased cast and is thrown unchanged.
        throw (T) thrown;
    }
}
