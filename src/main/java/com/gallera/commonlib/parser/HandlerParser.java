/*
 * Turns a response into the data string of a JsonConverter. The body is logged, and a non-2xx code
 * raises ApiException. Otherwise the converter decodes the body and either supplies its data, or
 * supplies its code and message for an ApiException.
 */
package com.gallera.commonlib.parser;

import com.gallera.commonlib.network.error.ApiException;
import com.gallera.commonlib.parser.handler.JsonConverter;
import com.zaldevex.commonpage.gateway.DesCipherUtil;
import com.gallera.commonlib.utils.LogUtil2;

import okhttp3.Response;

public class HandlerParser extends ResponseParser {
    protected JsonConverter handler;

    @Override
    protected Object parse(Response response) throws Exception {
        return parseBody(response);
    }

    public HandlerParser(JsonConverter handler) {
        this.handler = handler;
    }

    protected String parseBody(Response response) throws Exception {
        String body = response.body().string();
        LogUtil2.d("ModelHandlerParser", "请求路径: =====url:" + response.request().url().toString());
        LogUtil2.d("ModelHandlerParser", "返回内容: =====resp:" + body);
        LogUtil2.d("ModelArrayHandlerParser", "返回内容: =====resp:" + DesCipherUtil.decrypt(body));
        if (!response.isSuccessful()) {
            throw new ApiException(response.code());
        }
        // decode must run first, because isSuccess, getCode, getMessage and getData report on the
        // body decoded here.
        handler.decode(body);
        if (!handler.isSuccess()) {
            throw new ApiException(handler.getCode(), handler.getMessage());
        }

        return handler.getData();
    }
}
