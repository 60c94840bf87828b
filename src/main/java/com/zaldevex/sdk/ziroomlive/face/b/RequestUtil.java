/*
 * Builds what gateway requests need. One part is a header map describing the device, app version,
 * login token and an offset timestamp. The other is a request body made by serializing an object
 * to JSON and encrypting it with EncryptUtils.desEncrypt. PictureApi uses both on each call.
 */
package com.zaldevex.sdk.ziroomlive.face.b;

import android.content.Context;
import android.os.Build;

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

/**
 * <p/>
 * 请求工具类
 *
 */
public class RequestUtil {

    public static Map<String, String> getHeader(Context mApplicationContext) {
        Map<String, String> headers = new HashMap<>();
        // The device clock is shifted by TimeUtils.getGateWayDiffTime(); for example, 1,000,000 ms
        // plus a difference of 5,000 sends "1005000".
        long timestamp = System.currentTimeMillis() + TimeUtils.getGateWayDiffTime();
        String imei = DensityUtils2.getDeviceId();
        // A null device id becomes an empty string. An id starting with seven zeros is replaced by
        // a new random UUID, so that device sends a different imei on every call.
        if (null == imei) {
            imei = "";
        } else if (imei.startsWith("0000000")) {
            imei = UUID.randomUUID().toString();
        }
        String app = DensityUtils2.getVersion();
        String osv = android.os.Build.VERSION.RELEASE;
        String phoneName = "";
        try {
            // URL-encoding keeps the model name usable as a header value; for example, "Pixel 7"
            // becomes "Pixel+7". If encoding fails, the value stays empty.
            phoneName = URLEncoder.encode(android.os.Build.MODEL, "UTF-8");
        } catch (Exception e) {
        }
        String token = "";
        // When logged out, the token header is still sent, but with an empty value.
        if (UserUtils.getLoginState()) {
            token = UserUtils.getToken();
        }

        headers.put("timeStamp", timestamp + "");
        headers.put("appType", "1");
        headers.put("osType", "android");
        headers.put("imei", imei);
        headers.put("appVersion", app);
        headers.put("osVersion", osv);
        headers.put("phoneName", phoneName);
        headers.put("Content-Type", "application/json");
        headers.put("token", token);
        headers.put("Client-Version", app);
        headers.put("Sys", "app");
        headers.put("Request-Id", StringUtils.buildRequestId());
        headers.put("Accept", "application/json");
        // The auth token is kept out of the log output
        Map<String, String> loggedHeaders = new HashMap<>(headers);
        // A copy is edited, so removing the token for the log leaves the returned map intact.
        loggedHeaders.remove("token");
        LogUtils2.d("header", JSON.toJSONString(loggedHeaders));
        return headers;
    }


    public static String getGateWayParam(Object reqObj) {
        String before = JSON.toJSONString(reqObj);
        String encryptString = EncryptUtils.desEncrypt(before);
        // Only the encrypted body is logged, never the plain JSON.
        LogUtils2.d("jkj ", "=====加密后请求:" + encryptString);
        return encryptString;
    }

}
