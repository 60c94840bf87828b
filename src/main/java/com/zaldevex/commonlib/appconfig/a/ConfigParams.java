/*
 * Builds the parameter map for the configuration request.
 */
package com.zaldevex.commonlib.appconfig.a;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取开关配置接口参数
 */
public class ConfigParams {

    public static Map<String, String> buildConfigParams(Context context, String type) {
        // Returns a new mutable map holding only configType; a null type is stored as a null
        // value.
        Map<String, String> params = new HashMap<>();
        params.put("configType", type);
        return params;
    }
}
