/*
 * Drives the layout plan audit. getHouseLayoutAudit loads an order through AuditApi and hands the
 * HouseLayoutBean to the view. commitLayoutAudit posts the auditor's decision and then tells the
 * view to refresh. Both go through BasePresenter2.getResponse, and the view hears only about
 * replies that reach onNext.
 */
package com.gallera.housingaudit.audit;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housingaudit.api.AuditApi;
import com.gallera.housingaudit.audit.bean.HouseLayoutBean;

public class HouseLayoutAuditPresenter extends BasePresenter2<HouseLayoutAuditContract.View2> implements HouseLayoutAuditContract.Presenter{

    public HouseLayoutAuditPresenter(HouseLayoutAuditContract.View2 view) {
        super(view);
    }

    @Override
    public void getHouseLayoutAudit(String orderNo, int auditType) {
        JSONObject params=new JSONObject();
        params.put("id",orderNo);
        params.put("status",auditType);
        // The current account is sent as empCode when loading, and as auditorCode when submitting.
        params.put("empCode", UserPreferences.getUser_account());
        params.put("type",4);//户型图审核
        getResponse(getService(AuditApi.class).getHouseLayoutAudit(params), new ApiResultCallback<HouseLayoutBean>() {
            @Override
            public void onNext(HouseLayoutBean vrAuditBean) {
                mView.refreshHouseLayoutAudit(vrAuditBean);
            }
        },true);
    }

    @Override
    public void commitLayoutAudit(String orderNo, int type, String audit, String auditReason) {
        JSONObject params=new JSONObject();
        params.put("id",orderNo);
        // Only the exact text 通过 is sent as auditStatus 2 with an empty reason. Any other value,
        // null included, is sent as 3 with the caller's reason.
        if ("通过".equals(audit)){
            params.put("auditStatus",2);
            params.put("auditReason","");
        }else {
            params.put("auditStatus",3);
            params.put("auditReason",auditReason);
        }
        params.put("auditorCode",UserPreferences.getUser_account());
        // Loading always sends type 4, but the submit forwards whatever type the caller passes.
        params.put("type",type);
        getResponse(getService(AuditApi.class).submitVrAudit(params), new ApiResultCallback<Object>() {
            @Override
            public void onNext(Object vrAuditBean) {
                mView.refreshCommitVrAudit();
            }
        },true);
    }

}
