package com.gallera.commonlib.parser;

import com.alibaba.fastjson.JSON;
import com.gallera.commonlib.network.error.ApiException;
import com.gallera.commonlib.parser.handler.JsonConverter;

import java.util.List;

import okhttp3.Response;

/**
 * Parses a gateway response through a handler into a list of the given class. A failed envelope
 * becomes an ApiException with its code and message.
 */
public class ListJsonParser<T> extends ResponseParser<List<T>> {
    protected Class<T> clazz;
    protected JsonConverter handler;

    public ListJsonParser(Class<T> clazz, JsonConverter handler) {
        this.clazz = clazz;
        this.handler = handler;
    }

    @Override
    protected List<T> parse(Response response) throws Exception {
        String body = response.body().string();
        if (!response.isSuccessful()) {
            throw new ApiException(response.code());
        }
        handler.decode(body);
        if (!handler.isSuccess()) {
            throw new ApiException(handler.getCode(), handler.getMessage());
        }
        String data = handler.getData();
        if (data == null) {
            return null;
        }
        return JSON.parseArray(data, clazz);
    }
}
