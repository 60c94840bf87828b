package com.zaldevex.datacenter.remote.parser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.commonlib.utils.CryptoUtils;
import com.zaldevex.commonlib.ziroomhttp.exception.BusinessException;
import com.zaldevex.commonlib.ziroomhttp.exception.HttpStatusException;
import com.zaldevex.commonlib.ziroomhttp.parser.ResponseParser;

import java.util.List;

import okhttp3.Response;

/**
 * Gateway answer whose data is a list of the given class; the envelope is checked as
 * GateWayResponseParser does.
 */
public class ClassParser<T> extends ResponseParser<List<T>> {

    private final Class<T> beanClass;

    public ClassParser(Class<T> beanClass) {
        this.beanClass = beanClass;
    }

    @Override
    protected List<T> parse(Response response) throws Exception {
        String dataString = response.body().string();
        if (!response.isSuccessful()) {
            throw new HttpStatusException(response.code());
        }
        JSONObject body = JSON.parseObject(CryptoUtils.desDecrypt(dataString));
        String code = body.getString("code");
        if ("success".equals(body.getString("status")) && "200".equals(code)) {
            JSONArray data = body.getJSONArray("data");
            return data == null ? null : data.toJavaList(beanClass);
        }
        throw new BusinessException(code, body.getString("message"));
    }
}
