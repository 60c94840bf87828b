package com.zaldevex.abtest.net;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.gallera.commonlib.network.HttpUtil;
import com.zaldevex.datacenter.remote.constant.ApiConfig;

import java.util.HashMap;

import okhttp3.Callback;

/**
 * Requests of the AB test service.
 */
public class DataService {

    /** Path of the experiments query, after the gateway url. */
    public static final String AB_TEST_DATA = "abtest/api/getAbTestData";

    /**
     * Asks for the experiments this user is in. params (may be null) go as the JSON body; the
     * answer reaches callback.
     */
    public static void getAbTestData(Context context, HashMap<String, Object> params, Callback callback) {
        String body = JSON.toJSONString(params == null ? new HashMap<String, Object>() : params);
        HttpUtil.post(ApiConfig.GATEWAY_URL + AB_TEST_DATA)
                .tag(context)
                .setBodyString("application/json;charset=UTF-8", body)
                .enqueue(callback);
    }
}
