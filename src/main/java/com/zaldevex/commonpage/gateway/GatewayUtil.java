package com.zaldevex.commonpage.gateway;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.commonlib.utils.LogUtils2;

import java.util.Map;

public class GatewayUtil {
    public static String getParam(JSONObject jsonObject){
        String contentgw = JSON.toJSONString(jsonObject);
        LogUtils2.d("GatewayUtil", contentgw+"");
        String encrypted = DesCipherUtil.encrypt(contentgw);
        LogUtils2.d("GatewayUtil ", encrypted+"");
        // as GateWayConfig and RequestInterceptor do, an empty encryption result leaves the plain JSON
        return encrypted == null || encrypted.isEmpty() ? contentgw : encrypted;
    }

    public static String getParam(Map<String, String> map){
        String contentgw = JSON.toJSONString(map);
        LogUtils2.d("GatewayUtil", contentgw+"");
        String encrypted = DesCipherUtil.encrypt(contentgw);
        LogUtils2.d("GatewayUtil ", encrypted+"");
        // as GateWayConfig and RequestInterceptor do, an empty encryption result leaves the plain JSON
        return encrypted == null || encrypted.isEmpty() ? contentgw : encrypted;
    }
}
