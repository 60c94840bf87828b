package com.zaldevex.datacenter.remote.parser;

import com.alibaba.fastjson.JSON;
import com.zaldevex.commonlib.ziroomhttp.exception.BusinessException;
import com.zaldevex.datacenter.remote.handler.ServerDataHandler;

import okhttp3.Response;

/**
 * 解析网络响应：交给handler解码并校验状态，成功时把data解析成对应的model
 */
public class ResponseParser<T> extends com.zaldevex.commonlib.ziroomhttp.parser.ResponseParser<T> {

    private Class<T> modelClass;

    private ServerDataHandler handler;

    public ResponseParser(Class<T> modelClass, ServerDataHandler handler) {
        this.modelClass = modelClass;
        this.handler = handler;
    }

    @Override
    protected T parse(Response response) throws Exception {
        if (!response.isSuccessful()) {
            return null;
        }
        handler.decode(response.body().string());
        if (!handler.isSuccess()) {
            throw new BusinessException(String.valueOf(handler.getCode()), handler.getMessage());
        }
        return JSON.parseObject(handler.getData(), modelClass);
    }
}
