/*
 * Requests one house-layout task's detail from AuditApi by task id and house code, adds the
 * current user's four UserPreferences fields, and passes the reply bean to refreshHousePicTask.
 * Only onNext is handled, so this code makes no view update when the request fails.
 */
package com.gallera.housingaudit.content_info_optimization;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housingaudit.api.AuditApi;
import com.gallera.housingaudit.content_info_optimization.bean.HouseLayoutTaskDetailBean;

public class HouseLayoutTaskPresenter extends
        BasePresenter2<HouseLayoutTaskContract.View2> implements
        HouseLayoutTaskContract.Presenter {
    public HouseLayoutTaskPresenter(HouseLayoutTaskContract.View2 view) {
        super(view);
    }

    @Override
    public void getHousePicTask(String houseSourceCode, String taskId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("taskId", taskId);
        jsonObject.put("houseSourceCode", houseSourceCode);
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("userName", UserPreferences.getAgentName());
        jsonObject.put("userPhone", UserPreferences.getAgentPhone());
        jsonObject.put("contrastJobCode", UserPreferences.getContrastJobCode());
        // The decoded bean is passed to the view without any checks.
        getResponse(getService(AuditApi.class).getHouseLayoutTaskDetail(jsonObject), new ApiResultCallback<HouseLayoutTaskDetailBean>() {
            @Override
            public void onNext(HouseLayoutTaskDetailBean response) {
           mView.refreshHousePicTask(response);
            }
        }, true);
    }
}
