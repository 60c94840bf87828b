/*
 * Base for response parsers: parseResponse records the HTTP status, which getCode reads back, and
 * then delegates to the subclass's parse.
 */
package com.gallera.commonlib.parser;

import okhttp3.Response;

public abstract class ResponseParser<T> {
    protected int code;
    public T parseResponse(Response response) throws Exception {
        code = response.code();
        return parse(response);
    }

    public int getCode() {
        return code;
    }

    protected abstract T parse(Response response) throws Exception;
}
