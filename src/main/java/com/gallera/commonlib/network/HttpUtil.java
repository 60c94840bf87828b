/*
 * Owns one lazily built OkHttpClient shared by all requests, plus the builder it comes from, and
 * hands out GET, POST and PUT request objects. The build goes through OkHttp3Aspect.aroundBuild
 * with a join point and a HttpBuildClosure, so the aspect wraps the actual Builder.build call.
 * Logging and mock interceptors are added to the shared builder, so they reach the client only if
 * added before it is first created. cancel walks the client's dispatcher to stop calls by tag.
 */
package com.gallera.commonlib.network;

import com.zaldevex.commonlib.ziroomhttp.interceptor.LoggingInterceptor;
import com.gallera.commonlib.mock.MockDataInterceptor;
import com.gallera.commonlib.network.request.GetRequest;
import com.gallera.commonlib.network.request.PostRequest;
import com.gallera.commonlib.network.request.PutRequest;
import com.zaldevex.ziroombi.okhttp3.OkHttp3Aspect;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class HttpUtil {

    /**
     * volatile so the unlocked null checks in getInstance and createClient see a client published
     * under the lock.
     */
    private static volatile OkHttpClient client;
    private static OkHttpClient.Builder builder;
    /**
     * Static description of the Builder.build call, made once in the static initializer and reused
     * for every join point createClient makes.
     */
    private static JoinPoint.StaticPart buildStaticPart = null;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("HttpUtil.java", HttpUtil.class);
        buildStaticPart = factory.makeSJP("method-call",
                factory.makeMethodSig("11", "build", "okhttp3.OkHttpClient$Builder", "", "", "", "okhttp3.OkHttpClient"), 36);
    }

    private static OkHttpClient createClient() {
        try {
            // Double-checked: the second check inside the lock stops two threads that both saw
            // null from building two clients.
            if (client == null) {
                synchronized (HttpUtil.class) {
                    if (client != null) return client;
                    // Reuses a builder made earlier by getInstanceBuilder, keeping interceptors
                    // added through isLog or isMock; the 20/20/30-second timeouts are set only
                    // when the builder is created here.
                    if (builder == null) builder = new OkHttpClient.Builder()
                            .connectTimeout(20L, TimeUnit.SECONDS)//连接超时
                            .writeTimeout(20L, TimeUnit.SECONDS)//写入超时
                            .readTimeout(30L, TimeUnit.SECONDS);//读取超时

                    //通过切面构建 OkHttpClient
                    OkHttpClient.Builder target = builder;
                    JoinPoint joinPoint = Factory.makeJP(buildStaticPart, null, target);
                    OkHttp3Aspect aspect = OkHttp3Aspect.aspectOf();
                    Object[] state = {target, joinPoint};
                    // aroundBuild receives the closure, whose run calls buildClient with the same
                    // builder and join point.
                    client = (OkHttpClient) aspect.aroundBuild(new HttpBuildClosure(state).linkClosureAndJoinPoint(16));
                }
            }
            return client;
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves this method unchanged and unwrapped.
            throw rethrow(throwable);
        }
    }

    public static OkHttpClient getInstance() {
        return client == null ? createClient() : client;
    }

    public static void setInstance(OkHttpClient client) {
        // Later getInstance calls return this client, and createClient builds none while it is
        // non-null.
        HttpUtil.client = client;
    }

    /**
     * 添加自己的配置，统一
     */
    public static OkHttpClient.Builder getInstanceBuilder() {
        if (builder == null) builder = new OkHttpClient.Builder()
                .connectTimeout(20L, TimeUnit.SECONDS)//连接超时
                .writeTimeout(20L, TimeUnit.SECONDS)//写入超时
                .readTimeout(30L, TimeUnit.SECONDS);//读取超时

        return builder;
    }

    /**
     * 由切面闭包调用，实际构建 OkHttpClient
     */
    static final OkHttpClient buildClient(OkHttpClient.Builder builder, JoinPoint joinPoint) {
        return builder.build();
    }

    /**
     * get请求
     */
    public static GetRequest get(String url) {
        return new GetRequest().url(url);
    }

    /**
     * post请求
     */
    public static PostRequest post(String url) {
        return new PostRequest().url(url);
    }

    /**
     * put请求
     */
    public static PutRequest put(String url) {
        return new PutRequest().url(url);
    }

    /**
     * 取消网络请求
     */
    public static void cancel(Object tag) {
        // getInstance here builds the shared client if none exists yet.
        Dispatcher dispatcher = getInstance().dispatcher();

        List<Call> queuedCalls = dispatcher.queuedCalls();
        for (Call call : queuedCalls) {
            // tag must not be null, since equals is called on it; matching calls are cancelled
            // both while waiting in the queue and while running.
            if (tag.equals(call.request().tag())) call.cancel();
        }

        List<Call> runningCalls = dispatcher.runningCalls();
        for (Call call : runningCalls) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    /**
     * 打印出业日志
     */
    public static void isLog(boolean isLog) {
        // Each call with true adds another LoggingInterceptor, so repeated calls, or calling both
        // isLog and isPrintLog, stack interceptors.
        if (isLog) getInstanceBuilder().addInterceptor(new LoggingInterceptor());
    }

    /**
     * 打印接口的业务参数
     */
    public static void isPrintLog(boolean isPrintLog) {
        if (isPrintLog) getInstanceBuilder().addInterceptor(new LoggingInterceptor());
    }

    /**
     * 开启mock功能，指定文件的存放地址
     */
    public static void isMock(boolean isMock, File path) {
        // Both a true flag and a non-null path are needed; otherwise no mock interceptor is added.
        if (!isMock) return;
        if (path == null) return;
        // An exception from creating the directory or the interceptor is printed and swallowed,
        // and no mock interceptor is added.
        try {
            if (!path.exists()) {
                path.mkdirs();
            }
            getInstanceBuilder().addInterceptor(new MockDataInterceptor(path));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //在不声明受检异常的情况下重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed, while
        // the erased cast lets a checked exception propagate as is; the RuntimeException return
        // type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
