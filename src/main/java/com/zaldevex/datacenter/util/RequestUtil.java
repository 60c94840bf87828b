package com.zaldevex.datacenter.util;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zaldevex.commonlib.c.ApiHeaders;

import java.util.Map;

/**
 * Headers and bodies of gateway requests.
 */
public class RequestUtil {

    /** The gateway headers (time stamp, app and device, token when logged in). */
    public static Map<String, String> getHeader(Context context) {
        return ApiHeaders.getHeader(context);
    }

    /** The parameters as JSON, encrypted as the gateway expects. */
    public static String getGateWayParam(Object params) {
        return ApiHeaders.getGateWayParam(params);
    }

    /** The parameters as plain JSON. */
    public static String getParam(Object params) {
        return JSON.toJSONString(params);
    }
}
