/*
 * Sends three JSON POST requests to paths under ApiConfig.BASE_URL: the audio/video chat init
 * call, the upload of a user's room event, and the clear call. Each method builds its request the
 * same way. It fills a fresh header map from RequestUtil.getHeader, tags the request with
 * RentAvKit.application, and wraps the caller's JSONObject with RequestUtil.getGateWayParam as the
 * body. It then passes the request to enqueue with the caller's ServerCallBack.
 */
package com.zaldevex.rentavkit.chat;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.commonlib.ziroomhttp.HttpUtil;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.datacenter.remote.constant.ApiConfig;
import com.zaldevex.datacenter.util.RequestUtil;
import com.zaldevex.rentavkit.RentAvKit;

import java.util.HashMap;

public class AVChatApi {

    // 获取音视频聊天信息
    public static void getAVChatInfo(JSONObject jsonObject, ServerCallBack<RoomTokenInfo> httpCallBack) {
        // The callback must parse into RoomTokenInfo; PhoneChatRepository.getRemote pairs it with
        // a GateWayResponseParser for that class.
        HashMap<String, String> headers = new HashMap<>();
        // The entries are copied into a new map, so this request's headers are separate from the
        // map getHeader returned.
        headers.putAll(RequestUtil.getHeader(RentAvKit.application));

        HttpUtil.post(ApiConfig.BASE_URL + "imApi/zmg/app/av/init.json")
                .tag(RentAvKit.application)
                .headers(headers)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(jsonObject))
                .enqueue(httpCallBack);
    }

    public static void uploadInfo(JSONObject jsonObject, ServerCallBack<JSONObject> httpCallBack) {
        HashMap<String, String> headers = new HashMap<>();
        headers.putAll(RequestUtil.getHeader(RentAvKit.application));
        // PhoneChatRepository.upload reaches this only when roomId is non-empty.
        HttpUtil.post(ApiConfig.BASE_URL + "liveapi/api/live/user/upload")
                .tag(RentAvKit.application)
                .headers(headers)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(jsonObject))
                .enqueue(httpCallBack);
    }

    public static void clearInfo(JSONObject jsonObject, ServerCallBack<JSONObject> httpCallBack) {
        HashMap<String, String> headers = new HashMap<>();
        headers.putAll(RequestUtil.getHeader(RentAvKit.application));
        // Unlike uploadInfo, this is reached from PhoneChatRepository.clear with no roomId check.
        HttpUtil.post(ApiConfig.BASE_URL + "liveapi/api/live/user/clear/oncall")
                .tag(RentAvKit.application)
                .headers(headers)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(jsonObject))
                .enqueue(httpCallBack);
    }
}
