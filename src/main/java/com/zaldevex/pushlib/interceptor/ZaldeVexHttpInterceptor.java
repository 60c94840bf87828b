/*
 * Adds a fixed set of app, device and timing headers to each request it handles, then proceeds
 * down the OkHttp chain. intercept does not add them itself: it builds a join point and a
 * ZaldeVexHttpInterceptorClosure and hands both to TraceAspect's around advice. The closure's run
 * calls addHeaders, and that Response becomes intercept's result. The static join-point part is
 * built once at class load and shared by all calls.
 */
package com.zaldevex.pushlib.interceptor;

import android.os.Build;

import com.zaldevex.TraceAspect;
import com.zaldevex.pushlib.core.PushConfig;

import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ZaldeVexHttpInterceptor implements Interceptor {
    /**
     * Set only by the static initializer and read by makeJP on every intercept call, so it exists
     * before the first request.
     */
    private static JoinPoint.StaticPart interceptStaticPart;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ZaldeVexHttpInterceptor.java", ZaldeVexHttpInterceptor.class);
        interceptStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "intercept", "com.zaldevex.pushlib.okhttp.interceptor.ZaldeVexHttpInterceptor",
                "okhttp3.Interceptor$Chain", "chain", "java.io.IOException", "okhttp3.Response"), 26);
    }

    // Body of intercept(), run through the aspect's around advice
    static final Response addHeaders(ZaldeVexHttpInterceptor interceptor, Chain chain, JoinPoint joinPoint) {
        try {
            Request.Builder builder = chain.request().newBuilder();
            // addHeader appends rather than replaces, so a name the request already carries is
            // sent twice.
            builder.addHeader("Accept", "application/json");
            builder.addHeader("appVersion", PushConfig.getInstance().getAPP_VERSION_NAME());
            builder.addHeader("Client-Version", PushConfig.getInstance().getAPP_VERSION_NAME());
            builder.addHeader("appType", "7");
            builder.addHeader("osVersion", Build.VERSION.RELEASE);
            String phoneName = "";
            try {
                // Encoding keeps spaces out of the header value, e.g. a model Pixel 7 is sent as
                // Pixel+7.
                phoneName = URLEncoder.encode(Build.MODEL, "UTF-8");
            } catch (Exception ex) {
                // keep the empty phone name
            }
            builder.addHeader("phoneName", phoneName);
            builder.addHeader("osType", "android");
            builder.addHeader("appId", "0");
            builder.addHeader("timestamp", System.currentTimeMillis() + "");
            builder.addHeader("Sys", "app");
            builder.addHeader("Request-Id", "");

            // An IOException from proceed reaches sneakyThrow and leaves unchanged, not wrapped.
            return chain.proceed(builder.build());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            JoinPoint joinPoint = Factory.makeJP(interceptStaticPart, this, this, chain);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, chain, joinPoint};
            // The state order this, chain, joinPoint must match the casts in the closure's run.
            return (Response) aspect.around(new ZaldeVexHttpInterceptorClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked generic cast lets a checked throwable escape as-is; the method never
        // actually returns.
        throw (T) thrown;
    }
}
