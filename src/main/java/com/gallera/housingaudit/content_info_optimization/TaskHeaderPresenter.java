/*
 * Loads a task's header and submits its approval result through AuditApi, forwarding each success
 * to the view. The header request carries only the task id, while the commit also adds the four
 * user fields from UserPreferences.
 */
package com.gallera.housingaudit.content_info_optimization;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housingaudit.api.AuditApi;
import com.gallera.housingaudit.content_info_optimization.bean.TaskHeaderBean;

public class TaskHeaderPresenter extends
        BasePresenter2<TaskHeaderContract.View2> implements
        TaskHeaderContract.Presenter {
    public TaskHeaderPresenter(TaskHeaderContract.View2 view) {
        super(view);
    }

    @Override
    public void getTaskHeader(String taskId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("taskId", taskId);
        getResponse(getService(AuditApi.class).getTaskHeader(jsonObject), new ApiResultCallback<TaskHeaderBean>() {
            @Override
            public void onNext(TaskHeaderBean response) {
                mView.refreshTaskHeader(response);
            }
        }, true);
    }

    @Override
    public void commitTask(String taskId, int approvalResult,String reason) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("userName", UserPreferences.getAgentName());
        jsonObject.put("userPhone", UserPreferences.getAgentPhone());
        jsonObject.put("contrastJobCode", UserPreferences.getContrastJobCode());
        jsonObject.put("taskId", taskId);
        jsonObject.put("approvalResult",approvalResult);
        // The reason is sent only when approvalResult is not 1. A result of 1 omits the key
        // entirely, while any other value, such as 2, puts the reason even if it is null or empty.
        if(approvalResult!=1){
            jsonObject.put("reason",reason);
        }
        // commitContentTask is a different endpoint from the detail screen's commitTask, and the
        // result body is not read.
        getResponseNoBody(getService(AuditApi.class).commitContentTask(jsonObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult result) {
                mView.refreshCommitTask();
            }
        }, true);
    }
}
