/*
 * Base for response handlers: decode fills the shared json field, and subclasses read it to report
 * success, message, data and code.
 */
package com.zaldevex.datacenter.remote.handler;

import com.alibaba.fastjson.JSONObject;

public abstract class ServerDataHandler {

    protected JSONObject json;
    /**
     * 解析服务器返回的原始信息
     *
     * @param resp 服务器返回的消息
     */
    public void decode(String resp) {
        // Each call replaces the previous result, so a handler reflects only the last response
        // decoded.
        this.json = JSONObject.parseObject(resp);
    }

    /**
     * 判断结果是否正常
     */
    public abstract boolean isSuccess();

    /**
     * 服务器返回的消息体
     */
    public abstract String getMessage();

    /**
     * 服务器返回的数据
     */
    public abstract String getData();

    /**
     * 服务器返回的消息代码
     */
    public abstract int getCode();
}
