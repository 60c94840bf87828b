/*
 * Turns an HTTP response into modelClass by parsing only the envelope's "data" field; AlbumHelper
 * uses it for the upload token. The request URL and raw body are logged at debug level before the
 * status is checked.
 */
package com.gallera.im.album;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.ziroomhttp.exception.HttpStatusException;
import com.zaldevex.datacenter.remote.parser.ModelParser;

import okhttp3.Response;

/**
 * 直接解析出来data部分
 */
public class ModelResponseParser<T> extends ModelParser<T> {

    public ModelResponseParser(Class<T> modelClass) {
        super(modelClass);
    }

    @Override
    public T parseResponse(Response response) throws Exception {
        // A response body can be read only once, so the logging and the parsing share this string.
        String body = response.body().string();
        LogUtils2.d("ServiceModelParser", "=====url:" + response.request().url().toString());
        LogUtils2.d("ServiceModelParser", "=====resp:" + body);
        // A non-2xx status raises HttpStatusException with that code instead of parsing.
        if (!response.isSuccessful()) {
            throw new HttpStatusException(response.code());
        } else {
            JSONObject jsonObject = JSON.parseObject(body);
            // The "data" value is taken as a JSON string and parsed a second time into the model
            // type.
            String data = jsonObject.getString("data");
            return JSON.parseObject(data, modelClass);
        }
    }
}
