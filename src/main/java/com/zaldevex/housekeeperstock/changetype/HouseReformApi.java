/*
 * Wraps six house-reform gateway endpoints. Each method appends its own path to ApiUrls.toreadUrl
 * plus the service prefix, then hands that URL, the caller's JSON parameters and the callback to
 * GateWayService.requestGateWayService, so results reach the caller only through that callback.
 * Callers build the parameter object themselves; this class adds no fields and keeps no state
 * besides the prefix.
 */
package com.zaldevex.housekeeperstock.changetype;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.BaseCallback;

/**
 * @Description 分租改整租-待整改房源相关接口-接口调取类
 */
public class HouseReformApi {
    /**
     * Read on every call, so changing it redirects all six endpoints. It ends in a slash because
     * the paths are concatenated with no separator.
     */
    private String apiPrefix = "invservice/";

    public void getHouseReformList(Context context, JSONObject paramObject, BaseCallback callback) {
        String url = ApiUrls.toreadUrl + apiPrefix + "api/houseReform/status";
        GateWayService.requestGateWayService(context, url, paramObject, callback);
    }

    /**
     * Shares the status path with getHouseReformList but adds a list segment, so the two requests
     * reach different endpoints.
     */
    public void getHouseReformCount(Context context, JSONObject paramObject, BaseCallback callback) {
        String url = ApiUrls.toreadUrl + apiPrefix + "api/houseReform/status/list";
        GateWayService.requestGateWayService(context, url, paramObject, callback);
    }

    public void getHouseReformDetail(Context context, JSONObject paramObject, BaseCallback callback) {
        String url = ApiUrls.toreadUrl + apiPrefix + "api/houseReform/details";
        GateWayService.requestGateWayService(context, url, paramObject, callback);
    }

    public void submitHouseReform(Context context, JSONObject paramObject, BaseCallback callback) {
        String url = ApiUrls.toreadUrl + apiPrefix + "api/houseReform/request";
        GateWayService.requestGateWayService(context, url, paramObject, callback);
    }

    public void searchHouseReformList(Context context, JSONObject paramObject, BaseCallback callback) {
        String url = ApiUrls.toreadUrl + apiPrefix + "api/houseReform/houseInfo";
        GateWayService.requestGateWayService(context, url, paramObject, callback);
    }

    public void getSignature(Context context, JSONObject paramObject, BaseCallback callback) {
        String url = ApiUrls.toreadUrl + apiPrefix + "api/houseReform/signature";
        GateWayService.requestGateWayService(context, url, paramObject, callback);
    }
}
