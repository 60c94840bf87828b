/*
 * Posts a user-picture request: the JSON parameters are serialized and encrypted by
 * RequestUtil.getGateWayParam, sent with the headers from RequestUtil.getHeader, tagged with the
 * context, and the result goes to the caller's OkHttp callback.
 */
package com.zaldevex.sdk.ziroomlive.face.a;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.commonlib.ziroomhttp.HttpUtil;
import com.zaldevex.sdk.ziroomlive.face.b.RequestUtil;

import java.util.Map;

import okhttp3.Callback;

public class PictureApi {

    public static void commitUserPicture(Context context, String url, JSONObject paramsJson, okhttp3.Callback callback) {
        Map<String, String> headers = RequestUtil.getHeader(context);
        HttpUtil.post(url).tag(context).headers(headers).setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(paramsJson)).enqueue(callback);
    }
}
