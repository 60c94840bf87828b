/*
 * Holds the shared state and sending logic for the request builders. Setters fill in url, params,
 * headers, timeouts, tag and body, and then startCall or executeCall turn them into an OkHttp
 * Request and send it. applyHeaders and applyMethod shape the request, with applyMethod choosing a
 * multipart, raw or form body. createClient picks the shared HttpUtil client or a copy with custom
 * timeouts, and that copy's build() is routed through OkHttp3Aspect's aroundBuild. Each setter
 * changes this instance, so one builder describes one request.
 */
package com.zaldevex.commonlib.ziroomhttp.request;

import android.text.TextUtils;

import com.zaldevex.commonlib.ziroomhttp.HttpUtil;
import com.zaldevex.commonlib.ziroomhttp.callback.MainThreadCallback;
import com.zaldevex.commonlib.ziroomhttp.callback.ProgressCallback;
import com.zaldevex.commonlib.ziroomhttp.progress.BodyWrapper;
import com.zaldevex.ziroombi.okhttp3.OkHttp3Aspect;

import java.io.IOException;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class RequestBuilder {

    // OkHttpClient.Builder.build() 调用处的连接点
    private static JoinPoint.StaticPart buildJoinPoint;

    protected String url;

    protected Map<String, String> params;

    protected Map<String, String> headers;
    // 单位：s
    protected int writeTimeOut;
    // 单位：s
    protected int readTimeOut;

    protected Object tag;

    protected RequestBody body;

    protected MultipartBody.Builder multipartBuilder;

    /**
     * Upload listener; when set, applyMethod wraps the chosen request body with it.
     */
    protected ProgressCallback progressListener;

    /**
     * Download listener; when set, createClient wraps the client with it.
     */
    protected ProgressCallback responseListener;

    static {
        // Runs when the class is loaded, so buildJoinPoint exists before any createClient call.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RequestBuilder.java", RequestBuilder.class);
        // Describes a method-call to OkHttpClient$Builder.build returning OkHttpClient, which is
        // the call createClient hands to the aspect.
        buildJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("11", "build", "okhttp3.OkHttpClient$Builder", "", "", "", "okhttp3.OkHttpClient"),
                171);
    }

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public RequestBuilder addParam(String key, String val) {
        if (this.params == null) {
            // An IdentityHashMap compares keys by reference, so equal strings that are distinct
            // objects stay as separate entries and are all sent.
            params = new IdentityHashMap<>();
        }
        params.put(key, val);
        return this;
    }

    public RequestBuilder headers(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public RequestBuilder addHeader(String key, String val) {
        if (this.headers == null) {
            // Compares keys by reference, like params, so duplicate header names can be added.
            headers = new IdentityHashMap<>();
        }
        headers.put(key, val);
        return this;
    }

    public RequestBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Null values become empty strings. A null or empty map leaves the request's headers
     * untouched.
     */
    protected void applyHeaders(Request.Builder requestBuilder, Map<String, String> extraHeaders) {
        Headers.Builder builder = new Headers.Builder();
        if (extraHeaders != null && !extraHeaders.isEmpty()) {
            for (String key : extraHeaders.keySet()) {
                String val = extraHeaders.get(key);
                builder.add(key, val == null ? "" : val);
            }
            // This replaces any headers already on requestBuilder with the map's contents.
            requestBuilder.headers(builder.build());
        }
    }

    protected void applyFormParams(FormBody.Builder builder, Map<String, String> params) {
        if (params != null && !params.isEmpty()) {
            for (String key : params.keySet()) {
                String val = params.get(key);
                builder.add(key, val == null ? "" : val);
            }
        }
    }

    /**
     * params 以query形式拼接在url之后
     */
    protected String appendQuery(String url, Map<String, String> params) {
        // Joins with "&" if the url already has a query, and with "?" otherwise.
        StringBuilder urlBuilder = new StringBuilder();
        if (url.contains("?")) {
            urlBuilder.append(url + "&");
        } else {
            urlBuilder.append(url + "?");
        }
        if (params != null && !params.isEmpty()) {
            for (String key : params.keySet()) {
                urlBuilder.append(key).append("=").append(params.get(key) == null ? "" : params.get(key)).append("&");
            }
        }
        return urlBuilder.deleteCharAt(urlBuilder.length() - 1).toString();
    }

    /**
     * Body priority is multipart, then raw body, then params as a form. So with no body and no
     * params, an empty form body is still sent.
     */
    protected void applyMethod(String method, Request.Builder requestBuilder) {
        if (progressListener != null) {
            if (multipartBuilder != null)
                requestBuilder.method(method, BodyWrapper.addProgressRequestListener(multipartBuilder.build(), progressListener));
            else if (body != null)
                requestBuilder.method(method, BodyWrapper.addProgressRequestListener(body, progressListener));
            else {
                FormBody.Builder builder = new FormBody.Builder();
                applyFormParams(builder, params);
                requestBuilder.method(method, BodyWrapper.addProgressRequestListener(builder.build(), progressListener));
            }
        } else {
            if (multipartBuilder != null) {
                requestBuilder.method(method, multipartBuilder.build());
            } else if (body != null) {
                requestBuilder.method(method, body);
            } else {
                FormBody.Builder builder = new FormBody.Builder();
                applyFormParams(builder, params);
                requestBuilder.method(method, builder.build());
            }
        }
    }

    //创建OkHttpClient
    protected OkHttpClient createClient() {
        try {
            OkHttpClient client = null;
            // Timeouts are applied only when the product is positive.
            if (writeTimeOut * readTimeOut > 0) {
                // newBuilder copies the shared client's configuration, so the custom client
                // differs only in the timeouts set here.
                OkHttpClient.Builder builder = HttpUtil
                        .getInstance()
                        .newBuilder();
                if (writeTimeOut > 0)
                    builder.writeTimeout(writeTimeOut, TimeUnit.SECONDS);
                if (readTimeOut > 0)
                    builder.readTimeout(readTimeOut, TimeUnit.SECONDS);
                // builder.build() 由 OkHttp3Aspect 环绕执行
                JoinPoint joinPoint = Factory.makeJP(buildJoinPoint, this, builder);
                OkHttp3Aspect aspect = OkHttp3Aspect.aspectOf();
                Object[] closureState = {this, builder, joinPoint};
                // aroundBuild gets a closure whose run() calls buildClient, which calls
                // builder.build(). The aspect's own code decides how that build result is
                // returned.
                client = (OkHttpClient) aspect.aroundBuild(new BuildClientClosure(closureState).linkClosureAndJoinPoint(4112));
            }
            // Also covers the aspect returning null.
            if (client == null)
                client = HttpUtil.getInstance();
            if (responseListener != null) {
                // Wraps the chosen client, so the response listener works with both the shared
                // client and the custom-timeout client.
                client = BodyWrapper.addProgressResponseListener(client, responseListener);
            }
            return client;
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, is rethrown as it is and not wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * This is the body the closure runs in place of the direct build() call.
     */
    static final OkHttpClient buildClient(RequestBuilder requestBuilder, OkHttpClient.Builder builder, JoinPoint joinPoint) {
        return builder.build();
    }

    protected Call startCall(String method, Callback callback) {
        // Rejects a null or empty url before any request is built.
        if (TextUtils.isEmpty(url))
            throw new IllegalArgumentException("url can not be null !");

        Request.Builder requestBuilder = new Request.Builder().url(url);
        if (tag != null) {
            requestBuilder.tag(tag);
        }
        applyHeaders(requestBuilder, headers);
        applyMethod(method, requestBuilder);
        Request request = requestBuilder.build();
        // Each call gets its client from createClient, so per-request timeouts and listeners apply
        // to this call only.
        final Call call = createClient().newCall(request);
        call.enqueue(callback);
        // onStart fires after enqueue has returned, on the thread that called startCall.
        if(callback instanceof MainThreadCallback){
            ((MainThreadCallback) callback).onStart();
        }
        return call;
    }

    protected Response executeCall(String method) throws IOException  {
        if (TextUtils.isEmpty(url))
            throw new IllegalArgumentException("url can not be null !");

        Request.Builder requestBuilder = new Request.Builder().url(url);
        if (tag != null) {
            requestBuilder.tag(tag);
        }
        applyHeaders(requestBuilder, headers);
        applyMethod(method, requestBuilder);
        Request request = requestBuilder.build();
        // Runs the call synchronously on the current thread. IOException from OkHttp goes up to
        // the caller.
        return createClient().newCall(request).execute();
    }

    // 不经包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable leaves as it is. The throw also lets
        // the method end without a return value.
        throw (T) thrown;
    }
}
