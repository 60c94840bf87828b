/*
 * parseResponse records the HTTP status code and message, then hands body handling to the
 * subclass's parse.
 */
package com.zaldevex.commonlib.ziroomhttp.parser;

import okhttp3.Response;

/**
 * 网络数据解析适配器
 */
public abstract class ResponseParser<T> {

    /**
     * These hold the values from the most recent parseResponse call, and the callbacks read them
     * back right after parsing.
     */
    protected int code;
    protected String message;

    public T parseResponse(Response response) throws Exception {
        code = response.code();
        message = response.message();
        return parse(response);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * 定义解析逻辑
     */
    protected abstract T parse(Response response) throws Exception;

}
