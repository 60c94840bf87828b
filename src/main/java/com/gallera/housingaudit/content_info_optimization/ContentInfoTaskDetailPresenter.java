/*
 * Turns the detail screen's two requests into JSON bodies, sends them through AuditApi, and passes
 * each successful reply to the view. Both requests add the same four user fields, read from
 * UserPreferences when the request is built, so the next request picks up a change of logged-in
 * user. Only onNext is overridden, so a failed call never reaches refreshTaskDetail or
 * refreshCommitTask from this code.
 */
package com.gallera.housingaudit.content_info_optimization;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housingaudit.api.AuditApi;
import com.gallera.housingaudit.content_info_optimization.bean.ContentInfoTaskDetailBean;

import java.util.List;

public class ContentInfoTaskDetailPresenter extends
        BasePresenter2<ContentInfoTaskDetailContract.View2> implements
        ContentInfoTaskDetailContract.Presenter {
    public ContentInfoTaskDetailPresenter(ContentInfoTaskDetailContract.View2 taskDetailView2) {
        super(taskDetailView2);
    }

    @Override
    public void getTaskDetail(String houseSourceCode) {
        JSONObject jsonObject = new JSONObject();
        // The body keys are the names the server reads; renaming one here changes the request.
        jsonObject.put("houseSourceCode",houseSourceCode);
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("userPhone", UserPreferences.getAgentPhone());
        jsonObject.put("userName", UserPreferences.getAgentName());
        jsonObject.put("contrastJobCode", UserPreferences.getContrastJobCode());
        // The reply list goes to the view as received, with no null or empty check here.
        getResponse(getService(AuditApi.class).getContentInfoTaskDetail(jsonObject), new ApiResultCallback<List<ContentInfoTaskDetailBean>>() {
            @Override
            public void onNext(List<ContentInfoTaskDetailBean> contentInfoTaskDetailBeans) {
                mView.refreshTaskDetail(contentInfoTaskDetailBeans);
            }
        }, true);
    }

    @Override
    public void commitTask(String sourceCode, Integer taskType, String reasonid, String desc) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("sourceCode",sourceCode);
        jsonObject.put("taskType",taskType);
        // The parameter reasonid is sent under the key reasonId; taskType is an Integer with no
        // null check before it is put.
        jsonObject.put("reasonId",reasonid);
        jsonObject.put("desc",desc);
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("userPhone", UserPreferences.getAgentPhone());
        jsonObject.put("userName", UserPreferences.getAgentName());
        jsonObject.put("contrastJobCode", UserPreferences.getContrastJobCode());
        // The RetrofitResult is not read; success alone triggers refreshCommitTask.
        getResponseNoBody(getService(AuditApi.class).commitTask(jsonObject), new ApiResultCallback<RetrofitResult>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {
                mView.refreshCommitTask();
            }
        }, true);
    }
}
