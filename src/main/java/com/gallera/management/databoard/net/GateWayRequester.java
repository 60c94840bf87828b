/*
 * Single entry point that wraps a LocalCallback in a GateWayCallback, which holds the context
 * weakly and decodes the reply, before handing url and body to GateWayService.
 */
package com.gallera.management.databoard.net;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;

/**
 * 公共服务中心网关请求类
 **/
public class GateWayRequester {

    /**
     * 对接公共服务中心网关
     *
     *
     * @param context  页面context
     * @param url      请求url
     * @param jsonData 包含业务数据的JSON
     */
    public static <T> void requestGateWayService(Context context, String url, JSONObject jsonData, LocalCallback<T> callback) {
        GateWayService.requestGateWayService(context, url, jsonData, new GateWayCallback<>(context, callback));
    }
}
