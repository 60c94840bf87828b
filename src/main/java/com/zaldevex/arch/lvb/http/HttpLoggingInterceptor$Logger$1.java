/*
 * Default HttpLoggingInterceptor.Logger that sends each message to OkHttp's Platform logger, with
 * every call routed through TraceAspect. log packs itself, the message and a join point into a
 * closure and hands it to the aspect's around advice. The advice reaches log_aroundBody0 through
 * that closure. The static join-point description must exist before the first log call, and the
 * class initializer sets it up.
 */
package com.zaldevex.arch.lvb.http;

import com.zaldevex.TraceAspect;

import okhttp3.internal.platform.Platform;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class HttpLoggingInterceptor$Logger$1 implements HttpLoggingInterceptor.Logger {
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("HttpLoggingInterceptor.java", HttpLoggingInterceptor$Logger$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "log", "com.zaldevex.arch.lvb.http.HttpLoggingInterceptor$Logger$1", "java.lang.String", "message", "", "void"), 115);
    }

    HttpLoggingInterceptor$Logger$1() {
    }

    static final void log_aroundBody0(HttpLoggingInterceptor$Logger$1 logger, String message, JoinPoint joinPoint) {
        // The message is logged at the fixed level 4 with a null throwable. Platform.get() picks
        // the logging back end for the running platform.
        Platform.get().log(4, message, null);
    }

    @Override
    public void log(String message) {
        try {
            // The original body runs inside the aspect's around advice.
            HttpLoggingInterceptor$Logger$1$AjcClosure1 closure = new HttpLoggingInterceptor$Logger$1$AjcClosure1(new Object[]{this, message, Factory.makeJP(ajc$tjp_0, this, this, message)});
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the advice, checked or not, escapes unchanged even though log
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
