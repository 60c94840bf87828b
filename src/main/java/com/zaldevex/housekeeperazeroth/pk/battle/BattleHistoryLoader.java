/*
 * Pages through the signed-in user's battle records from the gateway, thirty per request, and
 * hands each page to a BattleHistoryCallback. fetchData picks the page number and getRecordList
 * sends it. The request's callback reports a success as either a refresh or a load-more, and
 * reports a failure through onError. The page counter is the only state carried between calls, and
 * each load-more call advances it before its answer arrives.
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
import com.zaldevex.housekeeperazeroth.bean.BattleHistoryBean;
import com.zaldevex.housekeeperazeroth.pk.callback.BattleHistoryCallback;

/**
 * @class BattleHistoryLoader
 */
public class BattleHistoryLoader {
    /** 当前页码*/
    private int page = 1;
    /** 最近一次请求到的对战记录*/
    private BattleHistoryBean history;
    private Context context;
    /** 回调接口*/
    private BattleHistoryCallback listener;
    /** 用户id*/
    private String userCode;


    /**
     * The user account is read once here, so the loader keeps the account that was current when it
     * was built.
     */
    public BattleHistoryLoader(BattleHistoryCallback listener , Context context){
        this.listener = listener;
        this.context = context;
        this.userCode = UserPreferences.getUser_account();
    }

    /**
     * Refresh restarts at page 1. Load-more advances the page before the request is sent, and
     * onFailure steps it back.
     */
    public void fetchData(final boolean refresh) {
        if (refresh) {
            page = 1;
            getRecordList(page, refresh);
        } else {
            // Example: after a refresh page is 1, so the first load-more sends page 2. If that
            // request fails, page drops back to 1 and the next load-more asks for page 2 again.
            page++;
            getRecordList(page, refresh);
        }
    }

    /**
     * 获取对战记录列表
     */
    public void getRecordList(int page, final boolean refresh) {
        JSONObject requestMap = new JSONObject();
        requestMap.put("userCode" , userCode);
        requestMap.put("page" , page);
        // The page size is fixed at 30 records per request.
        requestMap.put("size" , 30);
        // The page parameter, not the field, goes into the request, so calling getRecordList
        // directly leaves the field unchanged unless the load-more failure path steps it back.
        GateWayService.requestGateWayService(context, ApiUrls.gatewayUrl + ApiUrls.arenaHistoryPath, requestMap, new ContextCallback<BattleHistoryBean>(context, new ResponseParser2<>(BattleHistoryBean.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, BattleHistoryBean result) {
                super.onSuccess(statusCode, result);
                history = result;
                if (refresh) {
                    listener.refreshComplete(result);
                } else {
                    listener.loadMoreComplete(result);
                }
            }

            @Override
            public void onFailure(Throwable error)
            {
                super.onFailure(error);
                // Only load-more moves the counter, so only load-more undoes it; a failed refresh
                // leaves page at 1.
                if (!refresh) {
                    BattleHistoryLoader.this.page--;
                }
                listener.onError();
            }
        });
    }
}
