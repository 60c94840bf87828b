package com.gallera.commonlib.config;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.gallera.commonlib.utils.DeviceInfo;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.PrefsUtil;
import com.zaldevex.commonpage.gateway.DesCipherUtil;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The gateway's request headers (device, app and user token) and its request body (the
 * parameters as JSON, DES-encrypted as the gateway reads them).
 */
public class GateWayConfig {

    /** A new, changeable map of the gateway headers for one request. */
    public static Map<String, String> getGateWayHeader(Context context) {
        Map<String, String> header = new HashMap<>();
        String imei = DeviceInfo.getIMEI(context);
        // An id of zeros (no real device id) is replaced by a random one
        if (imei == null) {
            imei = "";
        } else if (imei.startsWith("0000000")) {
            imei = UUID.randomUUID().toString();
        }
        String version = String.valueOf(DeviceInfo.getVersionInt(context));
        String phoneName = "";
        try {
            phoneName = URLEncoder.encode(Build.MODEL, "UTF-8");
        } catch (Exception e) {
            // left empty
        }
        header.put("timeStamp", String.valueOf(DeviceInfo.getSysTimestamp()));
        header.put("appType", PrefsUtil.getAppType(context));
        header.put("appId", PrefsUtil.getAppIdZo(context));
        header.put("osType", "android");
        header.put("imei", imei);
        header.put("appVersion", version);
        header.put("osVersion", Build.VERSION.RELEASE);
        header.put("phoneName", phoneName);
        header.put("Content-Type", "application/json");
        header.put("token", PrefsUtil.getAppToken(context));
        header.put("Client-Version", version);
        header.put("Sys", "app");
        header.put("Request-Id", DeviceInfo.buildRequestId());
        header.put("Accept", "application/json");
        return header;
    }

    /**
     * The request body: the parameters as JSON, encrypted. As in RequestInterceptor, an empty
     * encryption result leaves the plain JSON.
     */
    public static String getGateWayParam(Object params) {
        String json = JSON.toJSONString(params);
        LogUtil2.d("GateWayConfig", "======加密前请求:" + json);
        String encrypted = DesCipherUtil.encrypt(json);
        LogUtil2.d("GateWayConfig", "=====加密后请求:" + encrypted);
        return TextUtils.isEmpty(encrypted) ? json : encrypted;
    }
}
