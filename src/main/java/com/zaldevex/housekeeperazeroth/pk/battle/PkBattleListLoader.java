/*
 * Fetches team information for one arena from the gateway and passes the parsed AthleticsQuotaBean
 * to a PkBattleListCallback. getPKBattleList queries the live arena endpoint with just the arena
 * code. getHistoryPKBattleList queries the detail endpoint with the arena code and the user's
 * account. Both report through the same onBattlelistSuc method, so the callback cannot tell which
 * request answered. Neither request overrides onFailure, so a failed request produces no callback
 * from this class.
 */
package com.zaldevex.housekeeperazeroth.pk.battle;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.zaldevex.housekeeperazeroth.bean.AthleticsQuotaBean;
import com.zaldevex.housekeeperazeroth.pk.callback.PkBattleListCallback;

/**
 * @class PkBattleListLoader
 * @Description 分队信息
 */
public class PkBattleListLoader {
    private Context context;
    /** 回调接口*/
    private PkBattleListCallback listener;
    /** 用户id*/
    private String userCode;
    /** 竞技场id*/
    private String arenaCode;

    /**
     * The arena code and user account are fixed at construction, so every request from this loader
     * targets that one arena.
     */
    public PkBattleListLoader(PkBattleListCallback listener , Context context ,String arenaCode ) {
        this.listener = listener;
        this.context = context;
        this.arenaCode = arenaCode;
        this.userCode = UserPreferences.getUser_account();
    }

    /**
     * 获取PK队伍信息
     */
    public void getPKBattleList(){
        // Only the arena code is sent; the stored userCode is not part of this request.
        JSONObject requestMap = new JSONObject();
        requestMap.put("arenaCode" , arenaCode);
        GateWayService.requestGateWayService(context, ApiUrls.gatewayUrl + ApiUrls.realTimeArenaPath, requestMap, new ContextCallback<AthleticsQuotaBean>(context, new ResponseParser2<>(AthleticsQuotaBean.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, AthleticsQuotaBean result) {
                super.onSuccess(statusCode, result);
                listener.onBattlelistSuc(result);
            }
        });
    }

    /**
     * 获取已完赛PK队伍信息
     */
    public void getHistoryPKBattleList(){
        JSONObject requestMap = new JSONObject();
        requestMap.put("arenaCode" , arenaCode);
        // The user account is added here, unlike in the live-team request.
        requestMap.put("userCode" , userCode);

        GateWayService.requestGateWayService(context, ApiUrls.gatewayUrl + ApiUrls.arenaDetailPath, requestMap, new ContextCallback<AthleticsQuotaBean>(context, new ResponseParser2<>(AthleticsQuotaBean.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, AthleticsQuotaBean result) {
                super.onSuccess(statusCode, result);
                listener.onBattlelistSuc(result);
            }
        });
    }
}
