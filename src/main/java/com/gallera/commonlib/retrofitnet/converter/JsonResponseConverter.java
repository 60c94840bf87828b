/*
 * Turns a response body into T. Text containing "{" is parsed directly; other text goes through
 * DesCipherUtil.decrypt first and gets an empty "data" object when it has none. A
 * JsonSyntaxException gets one retry in which a non-success "status" replaces "data" with an empty
 * object; other failures become RuntimeExceptions, and an empty body yields null.
 */
package com.gallera.commonlib.retrofitnet.converter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.zaldevex.commonpage.gateway.DesCipherUtil;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;

import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Converter;

class JsonResponseConverter<T> implements Converter<ResponseBody, T> {

    private final TypeAdapter<T> adapter;

    JsonResponseConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) {
        String res = "";
        try {
            // Reads the whole body once; the finally block closes it on every path.
            res = value.string();
            if (!HousekeeperUtils.isEmpty(res)) {
                if (res.contains("{")) {
                    //明文响应，直接解析
                    LogUtil2.e("OkHttp_Log", "=====resp:" + res);
                    return adapter.fromJson(Objects.requireNonNull(res));
                } else {
                    //解密操作
                    String s = res = DesCipherUtil.decrypt(res);
                    LogUtil2.e("OkHttp_Log", "=====resp:" + s);
                    JSONObject jsonObject = new JSONObject(s);
                    jsonObject.optInt("code");
                    if (!jsonObject.has("data")) {
                        // Example: decrypted {"code":0} becomes {"code":0,"data":{}}, so a data
                        // field gets an empty object instead of null.
                        jsonObject.put("data", new JSONObject());
                        s = jsonObject.toString();
                    }
                    return adapter.fromJson(Objects.requireNonNull(s));
                }
            }
        } catch (Exception e) {
            if (e instanceof JsonSyntaxException) {
                if (!HousekeeperUtils.isEmpty(res)) {
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        String status = jsonObject.optString("status");
                        if (!HousekeeperUtils.isEmpty(status)) {
                            // E.g. {"status":"fail","data":""} with data declared as an object:
                            // data becomes {} and the retry succeeds; with "success" the text is
                            // reparsed unchanged.
                            if (!"success".equals(status)) {
                                jsonObject.put("data", new JSONObject());
                                res = jsonObject.toString();
                            }
                        }
                        return adapter.fromJson(Objects.requireNonNull(res));
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        throw new RuntimeException(e1.getMessage());
                    }
                }
            } else {
                throw new RuntimeException(e.getMessage());
            }
        } finally {
            value.close();
        }
        return null;
    }
}
