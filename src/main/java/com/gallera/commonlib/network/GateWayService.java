/*
 * Sends JSON POST and GET requests to gateway URLs through HttpUtil, each with headers from
 * GateWayConfig and the needToken header forced to "false". The two POST methods differ only in
 * the body: one passes the params through GateWayConfig.getGateWayParam, the other sends the raw
 * JSON. In debug builds the POST methods log every header and the params. All three tag the
 * request with the context and hand the outcome to the given callback.
 */
package com.gallera.commonlib.network;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.config.AppContext;
import com.gallera.commonlib.config.GateWayConfig;
import com.gallera.commonlib.utils.LogUtil2;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Callback;

/**
 * 网关接口请求
 */

public class GateWayService {

    public static void requestGateWayService(Context context,final String fullUrl, JSONObject jsonParam,
                                             final Callback callback) {
        // A null context drops the request with no call to the callback.
        if (context == null ) return;
        Map<String, String> header= GateWayConfig.getGateWayHeader(context);
        // Overwrites any needToken value the config already put in the map, so the map returned by
        // getGateWayHeader has to be mutable.
        header.put("needToken","false");
        LogUtil2.d("==============header========", header.toString());
        LogUtil2.i("OkServeService", "url=" + fullUrl);
        if (AppContext.isDebug) {
            Log.d("OkServeService", "===================Header请求参数:===================");
            for (Map.Entry<String, String> entry : header.entrySet()) {
                Log.d("OkServeService", entry.getKey() + "=" + entry.getValue());
            }
            //打印日志状态
            StringBuilder sBuilder = new StringBuilder();
            // Flattens the params into key=value pairs, each followed by "&", in the map's
            // iteration order; e.g. {a:1, b:"x"} logs as a=1&b=x&, and a null jsonParam logs an
            // empty string.
            if (jsonParam != null) {
                for (Map.Entry<String, Object> entry : jsonParam.entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    sBuilder.append(key).append("=").append(value).append("&");
                }
            }
            LogUtil2.e("OkServeService", "post请求的地址 :   " + fullUrl);
            LogUtil2.e("OkServeService", "post请求的参数 :   " + sBuilder.toString());
        }
        HttpUtil.post(fullUrl)
                .tag(context)
                .headers(header)
                .setBodyString("application/json;charset=UTF-8",GateWayConfig.getGateWayParam(jsonParam))
                .enqueue(callback);
    }

    //请求体直接使用原始JSON，不做网关参数封装
    public static void requestNoGateWayService(Context context,final String fullUrl, final JSONObject jsonParam,
                                             final Callback callback){
        Map<String, String> header= GateWayConfig.getGateWayHeader(context);
        header.put("needToken","false");
        LogUtil2.d("==============header========", header.toString());
        if (AppContext.isDebug) {
            Log.d("OkServeService", "===================Header请求参数:===================");
            for (Map.Entry<String, String> entry : header.entrySet()) {
                Log.d("OkServeService", entry.getKey() + "=" + entry.getValue());
            }
            //打印日志状态
            StringBuilder sBuilder = new StringBuilder();
            if (jsonParam != null) {
                for (Map.Entry<String, Object> entry : jsonParam.entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    sBuilder.append(key).append("=").append(value).append("&");
                }
            }
            LogUtil2.e("OkServeService", "post请求的地址 :   " + fullUrl + sBuilder.toString());
            LogUtil2.e("OkServeService", "post请求的参数 :   " + sBuilder.toString());
        }
        // A null jsonParam is sent as an empty body string rather than as a JSON null.
        HttpUtil.post(fullUrl)
                .tag(context)
                .headers(header)
                .setBodyString("application/json;charset=UTF-8", jsonParam == null ? "" : jsonParam.toJSONString())
                .enqueue(callback);
    }


    public static void getGateWayService(Context context,final String fullUrl, HashMap<String, String> map,
                                         final Callback callback) {
        Map<String, String> header= GateWayConfig.getGateWayHeader(context);
        header.put("needToken","false");
        LogUtil2.d("==============header========", header.toString());

        // The map goes to the GET request's params, and unlike the POST methods nothing besides
        // the header map is logged.
        HttpUtil.get(fullUrl)
                .tag(context)
                .headers(header)
                .params(map)
                .enqueue(callback);
    }
}
