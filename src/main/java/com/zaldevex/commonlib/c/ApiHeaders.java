package com.zaldevex.commonlib.c;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.commonlib.utils.EncryptUtils;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.commonlib.utils.TimeUtils;
import com.zaldevex.commonlib.utils.UserUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ApiHeaders {

    private static String appType = "1";

    public static void setAppType(String appType) {
        ApiHeaders.appType = appType;
    }

    public static Map<String, String> getHeader(Context ctx) {
        return getHeader(ctx, appType);
    }

    public static Map<String, String> getHeader(Context ctx, String apptype) {
        Map<String, String> header = new HashMap<>();
        long timeStamp = System.currentTimeMillis() + TimeUtils.getGateWayDiffTime();
        if (apptype == null || "".equals(apptype)) {
            apptype = "1";
        }
        String imei = DensityUtils2.getDeviceId();
        if (imei == null) {
            imei = "";
        } else if (imei.startsWith("0000000")) {
            imei = UUID.randomUUID().toString();
        }
        String appVersion = DensityUtils2.getVersion();
        String osVersion = android.os.Build.VERSION.RELEASE;
        String phoneName = "";
        try {
            phoneName = URLEncoder.encode(android.os.Build.MODEL, "UTF-8");
        } catch(Exception e) {

        }
        String token = "";

        // 已登录时获取用户token
        if (UserUtils.getLoginState()) {
            token = UserUtils.getToken();
        }

        header.put("timeStamp", timeStamp + ""); // 时间戳
        header.put("appType", apptype);
        header.put("osType", "android");
        header.put("imei", imei);
        header.put("appVersion", appVersion);
        header.put("osVersion", osVersion);
        header.put("phoneName", phoneName);
        header.put("Content-Type", "application/json");
        header.put("token", token);
        header.put("Client-Version", appVersion);
        header.put("Sys", "app");
        header.put("Request-Id", StringUtils.buildRequestId());
        header.put("Accept", "application/json");
        // 日志中不输出token
        Map<String, String> loggedHeader = new HashMap<>(header);
        loggedHeader.remove("token");
        LogUtils2.d("header", JSON.toJSONString(loggedHeader));
        return header;
    }

    /**
     * 返回加密后的串
     */
    public static String getGateWayParam(Object params){
        String params_before = JSON.toJSONString(params);
        LogUtils2.d("jkljkl", "======加密前请求:" + params_before);
        String p = EncryptUtils.desEncrypt(params_before);
        LogUtils2.d("jkj ", "=====加密后请求:" + p);
        // As GateWayConfig and RequestInterceptor do, an empty encryption result leaves the plain JSON
        return p == null || p.isEmpty() ? params_before : p;
    }
}
