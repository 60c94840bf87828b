package com.gallera.commonlib.parser.handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.network.error.ApiException;
import com.gallera.commonlib.parser.TypedJsonParser;
import com.gallera.commonlib.utils.LogUtil2;

import okhttp3.Response;

/**
 * Reads the gateway envelope {status, code, message, data}: decode() takes the body, the getters
 * give its parts. As a parser of its own it hands back data as the given class, and throws an
 * ApiException with the envelope's code and message when the call failed.
 */
public class JsonConverter<T> extends TypedJsonParser<T> {
    protected JSONObject json;

    public JsonConverter() {
        super(null);
    }

    public JsonConverter(Class<T> clazz) {
        super(clazz);
    }

    public void decode(String body) {
        json = JSON.parseObject(body);
    }

    public boolean isSuccess() {
        return json != null && "success".equals(json.getString("status"));
    }

    public String getMessage() {
        return json != null ? json.getString("message") : null;
    }

    public int getCode() {
        if (json == null) {
            return 0;
        }
        Integer code = json.getInteger("code");
        return code == null ? 0 : code;
    }

    public String getData() {
        return json != null ? json.getString("data") : null;
    }

    @Override
    protected T parse(Response response) throws Exception {
        String body = response.body().string();
        LogUtil2.d("JsonConverter", "=====url:" + response.request().url().toString());
        if (!response.isSuccessful()) {
            throw new ApiException(response.code());
        }
        decode(body);
        if (!isSuccess()) {
            throw new ApiException(getCode(), getMessage());
        }
        return JsonConverter.toObject(getData(), clazz);
    }

    /** data as the given class; text data is handed back as it is. */
    @SuppressWarnings("unchecked")
    public static <T> T toObject(String data, Class<T> clazz) {
        if (clazz == null || data == null) {
            return null;
        }
        if (clazz == String.class) {
            return (T) data;
        }
        return JSON.parseObject(data, clazz);
    }
}
