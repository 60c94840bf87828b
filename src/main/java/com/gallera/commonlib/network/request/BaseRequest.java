package com.gallera.commonlib.network.request;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.gallera.commonlib.http.BaseCallback;
import com.gallera.commonlib.network.HttpUtil;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Request;

/**
 * Base of the fluent requests that HttpUtil.get/post/put hand out. Each subclass puts its HTTP
 * method and body on the request; the call runs on HttpUtil's shared client.
 */
public abstract class BaseRequest<R extends BaseRequest<R>> {

    protected String url;

    protected Map<String, String> params;

    protected Map<String, String> headers;

    protected Object tag;

    @SuppressWarnings("unchecked")
    protected R self() {
        return (R) this;
    }

    public R url(String url) {
        this.url = url;
        return self();
    }

    public R params(Map<String, String> params) {
        this.params = params;
        return self();
    }

    public R headers(Map<String, String> headers) {
        this.headers = headers;
        return self();
    }

    /**
     * The tag lets HttpUtil.cancel(tag) find the call.
     */
    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    /**
     * Puts the method and the body (or the query) on the request.
     */
    protected abstract void applyMethod(Request.Builder requestBuilder);

    /**
     * The url the request goes to; GET appends its params here.
     */
    protected String requestUrl() {
        return url;
    }

    public Call enqueue(Callback callback) {
        if (TextUtils.isEmpty(url))
            throw new IllegalArgumentException("url can not be null !");
        Request.Builder requestBuilder = new Request.Builder().url(requestUrl());
        if (tag != null) {
            requestBuilder.tag(tag);
        }
        if (headers != null && !headers.isEmpty()) {
            Headers.Builder builder = new Headers.Builder();
            for (String key : headers.keySet()) {
                String val = headers.get(key);
                builder.add(key, val == null ? "" : val);
            }
            requestBuilder.headers(builder.build());
        }
        applyMethod(requestBuilder);
        Call call = HttpUtil.getInstance().newCall(requestBuilder.build());
        start(callback);
        call.enqueue(callback);
        return call;
    }

    /**
     * Tells a BaseCallback that the request is being sent, on the main thread (its loading dialog
     * shows there), before the answer, which it also takes there.
     */
    private static void start(Callback callback) {
        if (!(callback instanceof BaseCallback)) {
            return;
        }
        final BaseCallback<?> started = (BaseCallback<?>) callback;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            started.onStart();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    started.onStart();
                }
            });
        }
    }
}
