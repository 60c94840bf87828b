/*
 * Thin gateway client for the high-sea customer pool and the keeper subscription endpoints. Each
 * method appends a fixed path to ApiUrls.toreadUrl plus the orderPath prefix. It then hands the
 * caller's Context, JSON body and callback straight to GateWayService.requestGateWayService, so
 * the callback the presenter passes in decides parsing and error handling. The class keeps no
 * state of its own: instance and static methods send requests the same way and differ only in how
 * presenters call them.
 */
package com.gallera.housekeeperrent.highsea;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.BaseCallback;

public class HighSeaApi {
    /**
     * Shared prefix placed between the base URL and every endpoint path below; changing it moves
     * all nine requests at once.
     */
    private static String orderPath = "order/";

    public void getFilterData(Context context, JSONObject param, BaseCallback callback) {
        // 获取员工订阅配置信息
        String url = ApiUrls.toreadUrl + orderPath + "empSubscribe/getSubscriptionList";
        GateWayService.requestGateWayService(context, url, param, callback);
    }

    public void getSubscriptCircle(Context context, JSONObject param, BaseCallback callback) {
        // 获取员工已订阅商圈列表接口
        String url = ApiUrls.toreadUrl + orderPath + "empSubscribe/getSubscriptCircles";
        GateWayService.requestGateWayService(context, url, param, callback);
    }

    public void getHighSeaListData(Context context, JSONObject param, BaseCallback callback) {
        //获取公海列表数据
        String url = ApiUrls.toreadUrl + orderPath + "v2/userpool/list";
        GateWayService.requestGateWayService(context, url, param, callback);
    }

    /**
     * The presenter builds the body from userId, cityCode and a comma-joined reserveIds string.
     * The same shape goes to reserveDistribution, with the chosen keeperId added.
     */
    public void grabSheet(Context context, JSONObject param, BaseCallback callback) {
        //管家自抢接口
        String url = ApiUrls.toreadUrl + orderPath + "v2/userpool/reserve/grab";
        GateWayService.requestGateWayService(context, url, param, callback);
    }

    /**
     * The body's type field and values list decide what is subscribed. The filter presenter can
     * send an empty values list here, while the recommendation path never calls this without at
     * least one value.
     */
    public void keeperSubscript(Context context, JSONObject param, BaseCallback callback) {
        // 管家订阅/取消订阅
        String url = ApiUrls.toreadUrl + orderPath + "empSubscribe/keeperSubscript";
        GateWayService.requestGateWayService(context, url, param, callback);
    }

    public static void recommendCircle(Context context, JSONObject param, BaseCallback callback) {
        // 管家订阅商圈推荐
        String url = ApiUrls.toreadUrl + orderPath + "empSubscribe/recommendCircle";
        GateWayService.requestGateWayService(context, url, param, callback);
    }

    public static void allocatableKeepers(Context context, JSONObject param, BaseCallback callback) {
        // 经纪人分配可转入的管家列表
        String url = ApiUrls.toreadUrl + orderPath + "v2/userpool/allocatableKeepers";
        GateWayService.requestGateWayService(context, url, param, callback);
    }
    public static void reserveDistribution(Context context, JSONObject param, BaseCallback callback) {
        // 预约分配给管家
        String url = ApiUrls.toreadUrl + orderPath + "v2/userpool/reserve/distribution";
        GateWayService.requestGateWayService(context, url, param, callback);
    }

    public static void showCluePool(Context context, JSONObject param, BaseCallback callback) {
        // 线索池模块是否展示
        String url = ApiUrls.toreadUrl + orderPath + "order/clue/pool/showCluePoolModule";
        GateWayService.requestGateWayService(context, url, param, callback);
    }
}
