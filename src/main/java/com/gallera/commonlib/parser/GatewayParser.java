/*
 * Parses gateway-wrapped replies. The body is logged and checked for HTTP success, decrypted when
 * it holds no '{', and read as an object whose "status" must be "success" before its "data" string
 * is mapped to clazz. Failures raise ApiException with the HTTP code or with the envelope's code
 * and message.
 */
package com.gallera.commonlib.parser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.network.error.ApiException;
import com.zaldevex.commonpage.gateway.DesCipherUtil;
import com.gallera.commonlib.utils.LogUtil2;

import okhttp3.Response;

/**
 * 包含Gateway封装的返回值
 */
public class GatewayParser<T> extends TypedJsonParser<T> {
    public GatewayParser(Class<T> clazz) {
        super(clazz);
    }

    @Override
    public T parseResponse(Response response) throws Exception {
        String body = response.body().string();
        LogUtil2.d("GatewayModelParser", "=====url:" + response.request().url().toString());
        LogUtil2.d("GatewayJsonObjectParser", "=====resp:" + body);
        if (!response.isSuccessful()) {
            throw new ApiException(response.code());
        }
        // a plain (JSON) answer is read as it is, as BiweeklyCleanResponseHandler reads one
        body = body.contains("{") ? body : DesCipherUtil.decrypt(body);
        LogUtil2.d("GatewayJsonObjectParser", "=====respDecode:" + body);

        JSONObject json = JSON.parseObject(body);
        if (!"success".equals(json.getString("status"))) {
            String code = json.getString("code");
            String message = json.getString("message");
            //取数据结构中的message字段作为提示
            throw new ApiException(Integer.valueOf(code), message);
        }
        // With no target class, the envelope is only checked and null is returned.
        if (clazz == null) {
            return null;
        }
        return JSON.parseObject(json.getString("data"), clazz);
    }
}
