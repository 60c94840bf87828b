package com.zaldevex.commonpage.gateway;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.commonlib.utils.LogUtils2;

import java.util.Map;

public class GatewayUtil {
    public static String getParam(JSONObject jsonObject){
        String contentgw = JSON.toJSONString(jsonObject);
        LogUtils2.d("GatewayUtil", contentgw+"");
        contentgw = DesCipherUtil.encrypt(contentgw);
        LogUtils2.d("GatewayUtil ", contentgw+"");
        return contentgw;
    }

    public static String getParam(Map<String, String> map){
        String contentgw = JSON.toJSONString(map);
        LogUtils2.d("GatewayUtil", contentgw+"");
        contentgw = DesCipherUtil.encrypt(contentgw);
        LogUtils2.d("GatewayUtil ", contentgw+"");
        return contentgw;
    }
}
