/*
 * Holds the single Retrofit instance that ApiClient uses, created once by initClient. The
 * constructor builds the OkHttp client and, only if that succeeds, a Retrofit on BASE_URL with the
 * JSON converter and RxJava2 call adapter. The client's build() call is routed through
 * OkHttp3Aspect: the static initializer prepares the join point's static part, and
 * buildOkHttpClient wraps the builder and a join point in an OkHttpBuildClosure for aroundBuild,
 * which proceeds into buildClient.
 */
package com.gallera.commonlib.retrofitnet;

import android.app.Application;
import android.content.Context;

import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.retrofitnet.converter.JsonConverterFactory;
import com.gallera.commonlib.retrofitnet.interceptor.RequestInterceptor;
import com.gallera.commonlib.utils.LogUtil2;
import com.zaldevex.ziroombi.okhttp3.OkHttp3Aspect;

import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitManager {
    public static final String BASE_URL = ApiUrls.toreadUrl;

    private Context context;
    private Application application;
    /**
     * volatile so the double-checked locking in initClient publishes a fully built instance to
     * other threads.
     */
    private static volatile RetrofitManager instance = null;
    /**
     * Stays null when buildOkHttpClient returned null, and then create returns null for every
     * service.
     */
    private Retrofit retrofit;

    private RetrofitManager(Application application) {
        OkHttpClient httpClient = buildOkHttpClient();
        if (httpClient != null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(httpClient)
                    .addConverterFactory(JsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        this.context = application.getApplicationContext();
        this.application = application;
    }

    /**
     * Only the first call builds; later calls ignore their Application argument and return the
     * existing instance.
     */
    public static RetrofitManager initClient(Application application) {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager(application);
                }
            }
        }
        return instance;
    }

    public <T> T create(final Class<T> service) {
        if (retrofit != null) {
            return retrofit.create(service);
        }
        return null;
    }

    /**
     * Returns null until initClient has run.
     */
    public static RetrofitManager getInstance() {
        return instance;
    }

    private static OkHttpClient buildOkHttpClient() {
        try {
            HttpLoggingInterceptor.Logger logger = message -> logHttp(message);
            OkHttpClient.Builder builder = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder());
            // Application interceptors run in the order added, so the BASIC logger sees the
            // request as RequestInterceptor passes it on.
            builder
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new RequestInterceptor())
                    .addInterceptor(new HttpLoggingInterceptor(logger).setLevel(HttpLoggingInterceptor.Level.BASIC));
            // build() 经由 OkHttp3Aspect 的环绕通知执行
            JoinPoint joinPoint = Factory.makeJP(aspectJoinPoint, null, builder);
            OkHttp3Aspect aspect = OkHttp3Aspect.aspectOf();
            Object[] closureState = {builder, joinPoint};
            // aroundBuild receives the closure and its result is cast to OkHttpClient; when the
            // advice proceeds, the closure's run calls buildClient, which calls builder.build().
            return (OkHttpClient) aspect.aroundBuild(new OkHttpBuildClosure(closureState).linkClosureAndJoinPoint(16));
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
        return null;
    }

    private static void logHttp(String s) {
        LogUtil2.e("OkHttp_Log", "=====>" + s);
    }

    /*****************************************拦截方法***********************************************/
    private static JoinPoint.StaticPart aspectJoinPoint;

    static {
        // Runs during class initialisation, so aspectJoinPoint is set before any constructor
        // reaches buildOkHttpClient.
        initJoinPoints();
    }

    /**
     * Package-private so OkHttpBuildClosure can call it; only the builder is used, to build the
     * client.
     */
    final static OkHttpClient buildClient(OkHttpClient.Builder builder, JoinPoint joinPoint) {
        return builder.build();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RetrofitManager.java", RetrofitManager.class);
        aspectJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("11", "build", "okhttp3.OkHttpClient$Builder", "", "", "", "okhttp3.OkHttpClient"), 96);
    }

    public Context getContext() {
        return context;
    }

    public Application getApplication() {
        return application;
    }

    // 原样抛出切面声明的受检异常
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // E is inferred as RuntimeException at the call site, so checked throwables escape without
        // a throws clause, and the RuntimeException return type lets callers write throw
        // sneakyThrow(t).
        throw (E) throwable;
    }
}
