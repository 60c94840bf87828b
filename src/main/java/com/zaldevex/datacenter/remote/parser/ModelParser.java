/*
 * Reads the response body, logs the request URL and the raw body at debug level, and on a 2xx
 * status parses the JSON into modelClass with fastjson.
 */
package com.zaldevex.datacenter.remote.parser;

import com.alibaba.fastjson.JSON;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.ziroomhttp.parser.ResponseParser;

import okhttp3.Response;

/**
 * 解析网络响应，将请求得到的JSON字符串解析成对应的model
 *
 */
public class ModelParser<T> extends ResponseParser<T> {

    protected Class<T> modelClass;

    public ModelParser(Class<T> modelClass) {
        this.modelClass = modelClass;
    }

    @Override
    protected T parse(Response response) throws Exception {
        String s = response.body().string();
        LogUtils2.d("ModelParser", "=====url:" + response.request().url().toString());
        LogUtils2.d("ModelParser", "=====resp:" + s);
        if (response.isSuccessful()) {
            return JSON.parseObject(s, modelClass);
        } else {
            // A non-2xx response returns null instead of throwing, so the caller gets no error
            // detail.
            return null;
        }
    }
}
