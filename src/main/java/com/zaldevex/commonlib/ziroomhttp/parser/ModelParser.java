/*
 * Reads the whole body as a string, logs it with the URL at debug level, and maps it onto the
 * given model class with fastjson.
 */
package com.zaldevex.commonlib.ziroomhttp.parser;

import com.alibaba.fastjson.JSON;
import com.zaldevex.commonlib.utils.LogUtils2;

import okhttp3.Response;

/**
 * json 解析
 */
public class ModelParser<T> extends ResponseParser<T> {

    protected Class<T> modelClass;

    public ModelParser(Class<T> clazz) {
        modelClass = clazz;
    }

    @Override
    protected T parse(Response response) throws Exception {
        String responseBody = response.body().string();
        LogUtils2.d("ModelParser", "=====url:" + response.request().url().toString());
        LogUtils2.d("ModelParser", "=====resp:" + responseBody);
        // Non-2xx bodies are still read and logged, but they are not mapped and give null.
        if (response.isSuccessful()) {
            return JSON.parseObject(responseBody, modelClass);
        } else {
            return null;
        }
    }
}
