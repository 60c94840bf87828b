package com.zaldevex.commonlib.ziroomhttp.request;

import android.text.TextUtils;

import com.zaldevex.commonlib.ziroomhttp.callback.MainThreadCallback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * GET requests. The params go into the query string, since a GET carries no body. Overrides only
 * narrow the return type, so chained calls keep access to enqueue and execute.
 */
public class GetRequestBuilder extends RequestBuilder {

    @Override
    public GetRequestBuilder url(String url) {
        super.url(url);
        return this;
    }

    @Override
    public GetRequestBuilder params(Map<String, String> params) {
        super.params(params);
        return this;
    }

    @Override
    public GetRequestBuilder addParam(String key, String val) {
        super.addParam(key, val);
        return this;
    }

    @Override
    public GetRequestBuilder headers(Map<String, String> headers) {
        super.headers(headers);
        return this;
    }

    @Override
    public GetRequestBuilder addHeader(String key, String val) {
        super.addHeader(key, val);
        return this;
    }

    @Override
    public GetRequestBuilder tag(Object tag) {
        super.tag(tag);
        return this;
    }

    private Request buildRequest() {
        if (TextUtils.isEmpty(url))
            throw new IllegalArgumentException("url can not be null !");

        Request.Builder requestBuilder = new Request.Builder().url(appendQuery(url, params));
        if (tag != null) {
            requestBuilder.tag(tag);
        }
        applyHeaders(requestBuilder, headers);
        return requestBuilder.get().build();
    }

    public Call enqueue(Callback callback) {
        final Call call = createClient().newCall(buildRequest());
        call.enqueue(callback);
        if (callback instanceof MainThreadCallback) {
            ((MainThreadCallback) callback).onStart();
        }
        return call;
    }

    public Response execute() throws IOException {
        return createClient().newCall(buildRequest()).execute();
    }
}
