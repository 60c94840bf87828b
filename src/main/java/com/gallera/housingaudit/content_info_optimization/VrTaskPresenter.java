/*
 * Requests one VR task's detail from AuditApi.getVrTaskDetail with the task id, the house code and
 * the current user's four UserPreferences fields, then passes the bean to refreshVrTaskDetail.
 * Only onNext is overridden, so a failed request calls no view method from this code.
 */
package com.gallera.housingaudit.content_info_optimization;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housingaudit.api.AuditApi;
import com.gallera.housingaudit.content_info_optimization.bean.VrTaskDetailBean;

public class VrTaskPresenter extends
        BasePresenter2<VrTaskContract.View2> implements
        VrTaskContract.Presenter {
    public VrTaskPresenter(VrTaskContract.View2 view) {
        super(view);
    }

    @Override
    public void getVrTaskDetail(String houseSourceCode, String taskId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("taskId", taskId);
        jsonObject.put("houseSourceCode", houseSourceCode);
        // The user fields are read when the request is built and are not cached in the presenter.
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("userName", UserPreferences.getAgentName());
        jsonObject.put("userPhone", UserPreferences.getAgentPhone());
        jsonObject.put("contrastJobCode", UserPreferences.getContrastJobCode());
        getResponse(getService(AuditApi.class).getVrTaskDetail(jsonObject), new ApiResultCallback<VrTaskDetailBean>() {
            @Override
            public void onNext(VrTaskDetailBean response) {
               mView.refreshVrTaskDetail(response);
            }
        }, true);
    }
}
