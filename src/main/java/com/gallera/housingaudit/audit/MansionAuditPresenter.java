/*
 * Drives the mansion audit. getMansionAuditData loads an order through the shared getAuditDetail
 * call and gives the VideoAuditBean to the view. commitMansionAudit posts the decision through
 * submitVrAudit and then tells the view to refresh. The view is called only from onNext of the
 * callbacks that getResponse drives.
 */
package com.gallera.housingaudit.audit;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housingaudit.api.AuditApi;
import com.gallera.housingaudit.audit.bean.VideoAuditBean;

public class MansionAuditPresenter extends BasePresenter2<MansionAuditContract.View2> implements MansionAuditContract.Presenter{

    public MansionAuditPresenter(MansionAuditContract.View2 view) {
        super(view);
    }

    @Override
    public void getMansionAuditData(String orderNo, int auditType) {
        JSONObject params=new JSONObject();
        params.put("id",orderNo);
        params.put("status",auditType);
        params.put("empCode", UserPreferences.getUser_account());
        // getAuditDetail is shared with the meta video presenter. That presenter sends type 6,
        // while this one sends the fixed type 5.
        params.put("type",5);
        getResponse(getService(AuditApi.class).getAuditDetail(params), new ApiResultCallback<VideoAuditBean>() {
            @Override
            public void onNext(VideoAuditBean vrAuditBean) {
                mView.refreshMansionAuditData(vrAuditBean);
            }
        },true);
    }

    @Override
    public void commitMansionAudit(String orderNo,int type, String audit, String auditReason) {
        JSONObject params=new JSONObject();
        params.put("id",orderNo);
        // The exact text 通过 maps to auditStatus 2 with an empty reason. Anything else, null
        // included, maps to 3 and carries the caller's reason.
        if ("通过".equals(audit)){
            params.put("auditStatus",2);
            params.put("auditReason","");
        }else {
            params.put("auditStatus",3);
            params.put("auditReason",auditReason);
        }
        // The current account is recorded as auditorCode.
        params.put("auditorCode",UserPreferences.getUser_account());
        params.put("type",11);
        getResponse(getService(AuditApi.class).submitVrAudit(params), new ApiResultCallback<Object>() {
            @Override
            public void onNext(Object vrAuditBean) {
                mView.refreshMansionAudit();
            }
        },true);
    }

}
