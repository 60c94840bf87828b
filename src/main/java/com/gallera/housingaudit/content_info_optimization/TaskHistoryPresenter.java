/*
 * Fetches a task's history entries from AuditApi.getTaskHistory, using the house code, the task id
 * and the current user's four UserPreferences fields, then hands the list to refreshHistoryLog.
 * Only success is forwarded, so this code calls no view method when the request fails.
 */
package com.gallera.housingaudit.content_info_optimization;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housingaudit.api.AuditApi;
import com.gallera.housingaudit.content_info_optimization.bean.TaskHistoryBean;

import java.util.List;

public class TaskHistoryPresenter extends
        BasePresenter2<TaskHistoryContract.View2> implements
        TaskHistoryContract.Presenter {
    public TaskHistoryPresenter(TaskHistoryContract.View2 view) {
        super(view);
    }

    @Override
    public void getHistoryLog(String houseSourceCode, String taskId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("houseSourceCode", houseSourceCode);
        jsonObject.put("taskId", taskId);
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("userName", UserPreferences.getAgentName());
        jsonObject.put("userPhone", UserPreferences.getAgentPhone());
        jsonObject.put("contrastJobCode", UserPreferences.getContrastJobCode());
        getResponse(getService(AuditApi.class).getTaskHistory(jsonObject), new ApiResultCallback<List<TaskHistoryBean>>() {
            @Override
            public void onNext(List<TaskHistoryBean> response) {
                // The list goes to the view as received; an empty list is passed on like any
                // other.
                mView.refreshHistoryLog(response);
            }
        }, true);
    }
}
