/*
 * Turns an OkHttp response into a model object. It checks the HTTP status, parses the body as a
 * JSON object, and maps only that object's data member onto the model class that ModelParser
 * holds.
 */
package com.zaldevex.ziroomcustomer.im.send.parser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.commonlib.ziroomhttp.exception.HttpStatusException;
import com.zaldevex.datacenter.remote.parser.ModelParser;

import okhttp3.Response;

/**
 * <p>Json响应解析</p>
 */
public class JsonResponseParser<T> extends ModelParser<T> {


    public JsonResponseParser(Class<T> modelClass) {
        super(modelClass);
    }

    @Override
    public T parseResponse(Response response) throws Exception {
        // Reads the body before checking the status, so the body is consumed even when the
        // response has failed; OkHttp allows string() to be called only once.
        String bodyStr = response.body().string();
        // Any code outside 200 to 299 becomes an HttpStatusException carrying that code, and the
        // body text read above is dropped.
        if (!response.isSuccessful()) {
            throw new HttpStatusException(response.code());
        }

        JSONObject jsonObject = JSON.parseObject(bodyStr);
        // Every other top-level member is ignored. When data is absent this string is null, and
        // fastjson's parseObject then returns null instead of a model.
        String data = jsonObject.getString("data");

        //json 串如果是{“code”:200,"data":{xxx}}这种格式的，
        // 可以用来解析data对应value的json对象
        return JSON.parseObject(data, modelClass);
    }
}
