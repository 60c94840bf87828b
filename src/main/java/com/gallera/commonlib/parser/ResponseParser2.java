package com.gallera.commonlib.parser;

import com.gallera.commonlib.network.error.ApiException;
import com.gallera.commonlib.parser.handler.JsonConverter;
import com.gallera.commonlib.utils.LogUtil2;

import okhttp3.Response;

/**
 * Parses a gateway response through a handler (which decodes the envelope, e.g. decrypts it) into
 * one object of the given class. A failed envelope becomes an ApiException with its code and
 * message.
 */
public class ResponseParser2<T> extends ResponseParser<T> {
    protected Class<T> clazz;
    protected JsonConverter handler;

    public ResponseParser2(Class<T> clazz, JsonConverter handler) {
        this.clazz = clazz;
        this.handler = handler;
    }

    protected String parseBody(Response response) throws Exception {
        String body = response.body().string();
        LogUtil2.d("ResponseParser2", "请求路径: =====url:" + response.request().url().toString());
        LogUtil2.d("ResponseParser2", "返回内容: =====resp:" + body);
        if (!response.isSuccessful()) {
            throw new ApiException(response.code());
        }
        handler.decode(body);
        if (!handler.isSuccess()) {
            throw new ApiException(handler.getCode(), handler.getMessage());
        }
        return handler.getData();
    }

    @Override
    protected T parse(Response response) throws Exception {
        return JsonConverter.toObject(parseBody(response), clazz);
    }
}
