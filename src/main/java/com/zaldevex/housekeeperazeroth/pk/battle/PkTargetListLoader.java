/*
 * Handles the indicator-banning step of an arena match. It loads a list of QuotaBean targets,
 * keeps the last list loaded, and later submits the targets the user marked forbidden.
 * getPKTargetList must succeed before getQuateText or checkButton is used, because both read the
 * stored list, which is null until then. commitQuota sends its request only when at least three
 * targets have isForbidden equal to 1; otherwise it shows a toast and returns. Both commitQuota
 * and remindBattler show a success toast and then call the callback's commited method.
 */
package com.zaldevex.housekeeperazeroth.pk.battle;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.zaldevex.housekeeperazeroth.bean.QuotaBean;
import com.zaldevex.housekeeperazeroth.pk.callback.PkTargetCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * @class PkTargetListLoader
 * @Description PK指标信息
 */
public class PkTargetListLoader {
    private Context context;
    /** 回调接口*/
    private PkTargetCallback listener;
    /** 用户id*/
    private String userCode;
    /** 竞技场id*/
    private String arenaCode;
    /**
     * Holds the last list returned by getPKTargetList; getQuateText and checkButton both read it.
     */
    private List<QuotaBean> quotas;
    /**
     * The account and arena are captured once and reused by every request except remindBattler,
     * which reads the account again.
     */
    public PkTargetListLoader(PkTargetCallback listener , Context context ,String arenaCode ) {
        this.listener = listener;
        this.context = context;
        this.arenaCode = arenaCode;
        this.userCode = UserPreferences.getUser_account();
    }


    public void getPKTargetList(){
        JSONObject requestMap = new JSONObject();
        requestMap.put("userCode" , userCode);
        requestMap.put("arenaCode" , arenaCode);
        GateWayService.requestGateWayService(context, ApiUrls.gatewayUrl + ApiUrls.arenaTargetPath, requestMap, new ContextCallback<List<QuotaBean>>(context,
                new ListJsonParser<>(QuotaBean.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, List<QuotaBean> result) {
                super.onSuccess(statusCode, result);
                quotas = result;
                listener.onPKTargetlistSuc(result);

            }
        });
    }

    /**
     * Hands the stored list to the callback without a new request, so the popup shows whatever the
     * last load returned, or null before any load.
     */
    public void getQuateText(){

        listener.showPopupWindow(quotas);
    }

    /**
     * The quotas parameter shadows the field, so this method checks and submits the caller's list,
     * not the stored one.
     */
    public void commitQuota(List<QuotaBean> quotas){
        JSONObject requestMap = new JSONObject();
        requestMap.put("arenaCode" , arenaCode);
        requestMap.put("userCode" , userCode);
        List<Object> temp = new ArrayList<>();
        for (QuotaBean quota : quotas) {
            // Example: four targets marked 1, 0, 1, 1 give three ids in temp, and the request goes
            // ahead. With only two marked, the method stops at the toast.
            if(quota.getIsForbidden() == 1){
                temp.add(quota.getArenaTargetId());
            }
        }
        // This is a minimum only, so more than three marked targets still pass.
        if(temp.size()<3){
            ToastUtils2.showToast("需要选择三个指标！" , 1000);
            return;
        }
        requestMap.put("forbiddenTargets" , temp);

        GateWayService.requestGateWayService(context, ApiUrls.gatewayUrl + ApiUrls.targetForbidPath, requestMap, new ContextCallback<Object>(context, new ResponseParser2<>(Object.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, Object result) {
                super.onSuccess(statusCode, result);
                ToastUtils2.showToast("指标提交成功" , 1000);
                listener.commited();
            }
        });
    }

    /**
     * Returns true as soon as one target is marked forbidden; unlike commitQuota, one is enough.
     * It iterates the stored list directly, so a successful getPKTargetList must come first.
     */
    public boolean checkButton(){
        for (QuotaBean quota : quotas) {
            if(quota.getIsForbidden() == 1){
                return true;
            }
        }
        return false;
    }

    public void remindBattler(){
        JSONObject requestMap = new JSONObject();
        requestMap.put("arenaCode" , arenaCode);
        requestMap.put("type" , "2");
        // The account is read afresh here instead of using the userCode captured at construction.
        requestMap.put("userCode" , UserPreferences.getUser_account());
        GateWayService.requestGateWayService(context, ApiUrls.gatewayUrl + ApiUrls.arenaRemindPath, requestMap, new ContextCallback<Object>(context, new ResponseParser2<>(Object.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, Object result) {
                super.onSuccess(statusCode, result);
                ToastUtils2.showToast("提醒成功" , 1000);
                listener.commited();
            }
        });
    }

}
