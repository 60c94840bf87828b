package com.zaldevex.commonlib.ziroomhttp;

import com.zaldevex.commonlib.ziroomhttp.interceptor.LoggingInterceptor;
import com.zaldevex.commonlib.ziroomhttp.request.GetRequestBuilder;
import com.zaldevex.commonlib.ziroomhttp.request.PostRequestBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Entry point of the http helpers: post and get start a request builder, and every request runs
 * on one shared OkHttpClient. cancel drops the calls sent with a given tag.
 */
public class HttpUtil {

    private static final int TIMEOUT_SECONDS = 15;

    private static OkHttpClient sClient;

    private static boolean sLog;

    private static final List<Interceptor> sInterceptors = new ArrayList<>();

    public static synchronized OkHttpClient getInstance() {
        if (sClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
            for (Interceptor interceptor : sInterceptors) {
                builder.addInterceptor(interceptor);
            }
            if (sLog) {
                builder.addInterceptor(new LoggingInterceptor());
            }
            sClient = builder.build();
        }
        return sClient;
    }

    /**
     * Turns request logging on or off. The shared client is rebuilt on its next use; calls
     * already running keep the client they started with.
     */
    public static synchronized void isLog(boolean log) {
        if (sLog != log) {
            sLog = log;
            sClient = null;
        }
    }

    /** Adds an interceptor to every request from now on (the shared client is rebuilt). */
    public static synchronized void addInterceptor(Interceptor interceptor) {
        sInterceptors.add(interceptor);
        sClient = null;
    }

    public static PostRequestBuilder post(String url) {
        return new PostRequestBuilder().url(url);
    }

    public static GetRequestBuilder get(String url) {
        return new GetRequestBuilder().url(url);
    }

    /**
     * Cancels every queued and running call whose tag equals the given one.
     */
    public static void cancel(Object tag) {
        if (tag == null) {
            return;
        }
        OkHttpClient client = getInstance();
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
