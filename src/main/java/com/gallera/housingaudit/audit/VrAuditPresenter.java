/*
 * Loads and submits VR picture audits through AuditApi, using the getService and getResponse
 * helpers of its BasePresenter2 base. getVrAuditDetail requests the detail with type fixed at 3
 * and the signed-in account as empCode. commitVrAudit sends the decision with the signed-in
 * account as auditor. Each success calls back into mView.
 */
package com.gallera.housingaudit.audit;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housingaudit.api.AuditApi;
import com.gallera.housingaudit.audit.bean.VideoAuditBean;

public class VrAuditPresenter extends BasePresenter2<VrAuditContract.View2> implements VrAuditContract.Presenter {
    public VrAuditPresenter(VrAuditContract.View2 view) {
    super(view);
}

    @Override
    public void getVrAuditDetail(String id, int status) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("status", status);
        jsonObject.put("empCode", UserPreferences.getUser_account());
        // The type here is always 3, while commitVrAudit takes its type from the caller.
        jsonObject.put("type", 3);
        getResponse(getService(AuditApi.class).getAuditDetail(jsonObject), new ApiResultCallback<VideoAuditBean>() {
            @Override
            public void onNext(VideoAuditBean model) {
                // The parsed model goes to the view without a null check.
                mView.refreshVrAuditDetail(model);
            }
        }, true);
    }

    @Override
    public void commitVrAudit(String id, int type, String auditResult, String error) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        // Only the exact text "通过" counts as approval, sending auditStatus 2 with an empty reason;
        // any other value, including null, sends auditStatus 3 with the error text as the reason.
        if("通过".equals(auditResult)){
            jsonObject.put("auditStatus", 2);
            jsonObject.put("auditReason", "");
        }else{
            jsonObject.put("auditStatus", 3);
            jsonObject.put("auditReason", error);
        }
        // The auditor is always the signed-in account, never a value from the caller.
        jsonObject.put("auditorCode",  UserPreferences.getUser_account());
        jsonObject.put("type", type);
        getResponse(getService(AuditApi.class).submitVrAudit(jsonObject), new ApiResultCallback<Object>() {
            @Override
            public void onNext(Object o) {
                // The response body is ignored; success alone triggers the view refresh.
                mView.refreshCommitVrAudit();
            }
        }, true);
    }
}
