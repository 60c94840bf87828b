/*
 * Sends service-score requests through GateWayService.requestGateWayService. Each URL is built by
 * appending an endpoint path to ApiUrls.toreadUrl, and each call passes a fastjson JSONObject body
 * and the caller's callback. Most methods pass the caller's body through untouched, while
 * getServiceScoreV2 and getTargetFilterData build a one-key body themselves. The class holds no
 * fields, so calls share no state and may come in any order. Replies arrive only through the
 * callback.
 */
package com.gallera.service.servicescore;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.BaseCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.main.model.TargetFilterModel;

import java.util.List;

public class ServiceScoreApi {

    /**
     * The body is built here and carries only the keeperId key, so callers cannot add other
     * parameters to this request.
     */
    public void getServiceScoreV2(Context context, String keeperId, BaseCallback callback){
        final String url = ApiUrls.toreadUrl + "order/serviceScore/getServiceScoreDetail/v2";
        JSONObject jsonData = new JSONObject();
        jsonData.put("keeperId",keeperId);
        GateWayService.requestGateWayService(context, url, jsonData,callback);
    }

    public void getKeeperServiceScoreRank(Context context, String keeperId, JSONObject jsonData,BaseCallback callback){
        // Here keeperId goes into the path rather than the body: keeperId "K12" requests
        // ".../order/serviceScore/K12", and a null keeperId becomes the text "null" through string
        // concatenation.
        final String url = ApiUrls.toreadUrl + "order/serviceScore/"+keeperId;

        GateWayService.requestGateWayService(context, url, jsonData,callback);
    }

    public void getServiceTarget(Context context, JSONObject jsonData, BaseCallback callback){
        final String url = ApiUrls.toreadUrl + "order/serviceScore/getServiceTarget";

        GateWayService.requestGateWayService(context, url, jsonData,callback);
    }

    public void getPopContent(Context context, JSONObject jsonData, BaseCallback callback){
        final String url = ApiUrls.toreadUrl + "order/serviceScore/getPopContent";

        GateWayService.requestGateWayService(context, url, jsonData,callback);
    }

    public void getKeeperList(Context context, JSONObject jsonData, BaseCallback callback){
        final String url = ApiUrls.toreadUrl + "order/serviceScore/getKeeperChangeByManager";

        GateWayService.requestGateWayService(context, url, jsonData,callback);
    }

    public void getNewServiceTarget(Context context, JSONObject jsonData, BaseCallback callback){
        final String url = ApiUrls.toreadUrl + "order/serviceScore/getKeeperChangeServiceScoreDtl";

        GateWayService.requestGateWayService(context, url, jsonData,callback);
    }

    public void getKeeperChangeServiceScore(Context context, JSONObject jsonData, BaseCallback callback){
        final String url = ApiUrls.toreadUrl + "order/serviceScore/getKeeperChangeServiceScore";

        GateWayService.requestGateWayService(context, url, jsonData,callback);
    }

    /**
     * 获取指标筛选器
     */
    public static void getTargetFilterData(Context context, String userCode, LocalCallback<List<TargetFilterModel>> localCallback){
        // Static, unlike the other methods, so it needs no instance. It targets the crmapi path
        // instead of order/serviceScore, and the typed LocalCallback receives the result as a list
        // of TargetFilterModel.
        JSONObject jsonData = new JSONObject();
        jsonData.put("userCode",userCode);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl+"crmapi/goal/getFilterInfo",jsonData,localCallback);
    }
}
