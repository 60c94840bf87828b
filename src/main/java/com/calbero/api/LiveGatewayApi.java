/*
 * Static request builders for the live gateway. Each method puts the caller's token and a few
 * parameters into a fastjson object and posts it through GateWayService to ApiUrls.toreadUrl
 * joined with a LiveUrls path. Nothing is kept between calls, and results reach only the OkHttp
 * Callback passed in.
 */
package com.calbero.api;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;

import okhttp3.Callback;

public class LiveGatewayApi {

    /**
     * expire is sent as the long it is given, together with token and userId, to the login-sign
     * path.
     */
    public static void getLoginSign(Context context, String token,String userId,long expire,  Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", token);
        jsonObject.put("userId", userId);
        jsonObject.put("expire", expire);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + LiveUrls.loginSignUrl, jsonObject, callback);
    }

    /**
     * getRoomDetail, getRoomOnlineNum, getRoomStatus and getVideoUrl all send the same body of
     * token and numeric roomId, and differ only in the path they post to.
     */
    public static void getRoomDetail(Context context, String token, long roomId, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", token);
        jsonObject.put("roomId", roomId);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + LiveUrls.detailUrl, jsonObject, callback);
    }

    public static void getRoomOnlineNum(Context context, String token, long roomId, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", token);
        jsonObject.put("roomId", roomId);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + LiveUrls.groupInfoUrl, jsonObject, callback);
    }

    public static void getRoomStatus(Context context, String token, long roomId, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", token);
        jsonObject.put("roomId", roomId);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + LiveUrls.statusUrl, jsonObject, callback);
    }

    public static void getVideoUrl(Context context, String token, long roomId, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", token);
        jsonObject.put("roomId", roomId);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + LiveUrls.videoAddrUrl, jsonObject, callback);
    }

    /**
     * Unlike the other room calls, roomId is a String here. Paging is fixed to the first page of
     * 100 records, sent as the strings "1" and "100".
     */
    public static void getMsgRecord(Context context, String token, String roomId, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", token);
        jsonObject.put("roomId", roomId);
        jsonObject.put("pageNum", "1");
        jsonObject.put("pageSize", "100");
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + LiveUrls.msgRecordUrl, jsonObject, callback);
    }

    public static void getLinkCount(Context context, String token, String linkId, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", token);
        jsonObject.put("linkId", linkId);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + LiveUrls.linkCountUrl, jsonObject, callback);
    }

    /**
     * linkType is always 0, and linkCount is sent as the int given, alongside the user and link
     * ids.
     */
    public static void postLinkAdd(Context context, String userId, String token, String linkId,int linkCount, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", token);
        jsonObject.put("userId", userId);
        jsonObject.put("linkId", linkId);
        jsonObject.put("linkType", 0);
        jsonObject.put("linkCount", linkCount);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + LiveUrls.linkAddUrl, jsonObject, callback);
    }

}
