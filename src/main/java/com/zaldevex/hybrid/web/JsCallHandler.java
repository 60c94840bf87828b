package com.zaldevex.hybrid.web;

/**
 * Description: 对外提供函数名函数绑定，入参，结果返回
 *
 */

public interface JsCallHandler {
    /**
     * js调用
     *
     * @param method 函数名
     * @param param  函数参数
     * @param callback    回调
     */
    void onCall(String method, int param, IntResultCallback callback);
}
