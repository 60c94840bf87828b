/*
 * Sets up and sends HTTP DELETE requests. It narrows the return type of each inherited setter so
 * that calls can be chained. It adds string request bodies and passes the method name "DELETE" to
 * RequestBuilder's startCall or executeCall, which build the request and send it.
 */
package com.zaldevex.commonlib.ziroomhttp.request;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

public class DeleteRequestBuilder extends RequestBuilder {

    @Override
    public DeleteRequestBuilder url(String url) {
        super.url(url);
        return this;
    }

    @Override
    public DeleteRequestBuilder params(Map<String, String> params) {
        super.params(params);
        return this;
    }

    @Override
    public DeleteRequestBuilder addParam(String key, String val) {
        super.addParam(key, val);
        return this;
    }

    @Override
    public DeleteRequestBuilder headers(Map<String, String> headers) {
        super.headers(headers);
        return this;
    }

    @Override
    public DeleteRequestBuilder addHeader(String key, String val) {
        super.addHeader(key, val);
        return this;
    }

    /**
     * The body is sent with the media type text/plain.
     */
    public DeleteRequestBuilder setBodyString(String string){
        return setBodyString("text/plain",string);
    }

    /**
     * 使用字符串作为请求正文， 与 params 耦合的post 不可同时使用
     */
    public DeleteRequestBuilder setBodyString(String mediaType, String string){
        // applyMethod sends this body in place of form params. If no body is set, the DELETE
        // carries a form body built from params, and that form body is empty when params is empty.
        body = RequestBody.create(MediaType.parse(mediaType),string);
        return this;
    }


    @Override
    public DeleteRequestBuilder tag(Object tag) {
        super.tag(tag);
        return this;
    }


    /**
     * Sends without waiting and returns the Call so the caller can cancel it. A MainThreadCallback
     * gets onStart only after the call is queued.
     */
    public Call enqueue(Callback callback) {
        return startCall("DELETE", callback);
    }


    /**
     * Blocks the calling thread until the response arrives. A missing url throws
     * IllegalArgumentException before anything is sent.
     */
    public Response execute() throws IOException {
        return executeCall("DELETE");
    }


}
