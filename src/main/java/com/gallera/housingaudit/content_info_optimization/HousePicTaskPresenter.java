/*
 * Builds a picture-task request from the house code, the task id and the current user's four
 * UserPreferences fields, sends it to AuditApi.getPicTask, and forwards the decoded
 * HousePicTaskBean to the view. Failures are left to the base callback because only onNext is
 * overridden.
 */
package com.gallera.housingaudit.content_info_optimization;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housingaudit.api.AuditApi;
import com.gallera.housingaudit.content_info_optimization.bean.HousePicTaskBean;

public class HousePicTaskPresenter extends
        BasePresenter2<HousePicTaskContract.View2> implements
        HousePicTaskContract.Presenter {
    public HousePicTaskPresenter(HousePicTaskContract.View2 view) {
        super(view);
    }

    @Override
    public void getHousePicTask(String houseSourceCode,String taskId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("houseSourceCode",houseSourceCode);
        jsonObject.put("taskId",taskId);
        // These four user fields are read again on each call, so they match whoever is logged in
        // at that moment.
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("userName", UserPreferences.getAgentName());
        jsonObject.put("userPhone", UserPreferences.getAgentPhone());
        jsonObject.put("contrastJobCode", UserPreferences.getContrastJobCode());
        getResponse(getService(AuditApi.class).getPicTask(jsonObject), new ApiResultCallback<HousePicTaskBean>() {
            @Override
            public void onNext(HousePicTaskBean response) {
                mView.refreshHousePicTask(response);
            }
        }, true);
    }
}
