package com.gallera.commonlib.network.request;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A request with a body: a string set with setBodyString, else the params as a form.
 */
public abstract class BodyRequest<R extends BodyRequest<R>> extends BaseRequest<R> {

    protected RequestBody body;

    /**
     * 使用字符串作为请求正文，与 params 不可同时使用
     */
    public R setBodyString(String mediaType, String string) {
        body = RequestBody.create(MediaType.parse(mediaType), string);
        return self();
    }

    protected abstract String method();

    @Override
    protected void applyMethod(Request.Builder requestBuilder) {
        if (body != null) {
            requestBuilder.method(method(), body);
        } else {
            FormBody.Builder builder = new FormBody.Builder();
            if (params != null) {
                for (String key : params.keySet()) {
                    String val = params.get(key);
                    builder.add(key, val == null ? "" : val);
                }
            }
            requestBuilder.method(method(), builder.build());
        }
    }
}
