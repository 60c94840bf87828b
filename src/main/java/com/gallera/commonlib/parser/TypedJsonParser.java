/*
 * Maps a successful response body straight onto clazz with fastjson; a non-2xx response yields
 * null instead of an error.
 */
package com.gallera.commonlib.parser;

import com.alibaba.fastjson.JSON;

import okhttp3.Response;

public class TypedJsonParser<T> extends ResponseParser<T> {
    protected Class<T> clazz;

    public TypedJsonParser(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    protected T parse(Response response) throws Exception {
        if (response.isSuccessful()) {
            return JSON.parseObject(response.body().string(), clazz);
        }
        return null;
    }
}
