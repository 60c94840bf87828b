/*
 * Posts a switch-configuration request of a given type to the gateway and passes the response to
 * an OkHttp callback.
 */
package com.zaldevex.commonlib.appconfig.a;

import android.content.Context;

import com.zaldevex.commonlib.c.ApiHeaders;
import com.zaldevex.commonlib.utils.DeviceUtils;
import com.zaldevex.commonlib.ziroomhttp.HttpUtil;

import java.util.Map;

import okhttp3.Callback;

public class AppConfigRequest{

    public static void getConfig(Context context, String baseUrl, String type, Callback callback) {

        // Without network it returns at once and the callback is never called.
        if (!DeviceUtils.checkNet(context)) return;

        Map<String, String> header = ApiHeaders.getHeader(context);
        header.put("req-source", "gateway");

        Map<String, String> params = ConfigParams.buildConfigParams(context, type);

        // baseUrl must end with a slash, because the path is appended to it directly.
        HttpUtil.post(baseUrl + "mbs/api/appConfig/getAppSwitch")
                .tag(context)
                .headers(header)
                .setBodyString("application/json;charset=UTF-8",
                        ApiHeaders.getGateWayParam(params))
                .enqueue(callback);
    }
}
