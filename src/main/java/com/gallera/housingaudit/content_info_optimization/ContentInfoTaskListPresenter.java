/*
 * Fetches a list of content-information tasks for one house and hands it to the list view. The
 * request carries the list type, the house code and four user fields from UserPreferences. Unlike
 * the other presenters shown, it also overrides onError and, after the base handling, shows the
 * server's display message as a toast.
 */
package com.gallera.housingaudit.content_info_optimization;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housingaudit.api.AuditApi;
import com.gallera.housingaudit.content_info_optimization.bean.ContentInfoTaskBean;

import java.util.List;

public class ContentInfoTaskListPresenter extends
        BasePresenter2<TaskListContract.TaskListView> implements
        TaskListContract.TaskListPresenter {
    public ContentInfoTaskListPresenter(TaskListContract.TaskListView taskListView) {
        super(taskListView);
    }

    @Override
    public void getTaskList(int type, String houseSourceCode) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", type);
        jsonObject.put("houseSourceCode", houseSourceCode);
        jsonObject.put("contrastJobCode", UserPreferences.getContrastJobCode());
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("userName", UserPreferences.getAgentName());
        jsonObject.put("userPhone", UserPreferences.getAgentPhone());
        getResponse(getService(AuditApi.class).getContentInfoTaskList(jsonObject), new ApiResultCallback<List<ContentInfoTaskBean>>() {
            @Override
            public void onNext(List<ContentInfoTaskBean> contentInfoTaskList) {
                mView.refreshTaskList(contentInfoTaskList);
            }

            @Override
            public void onError(ApiException e) {
                // super.onError runs first so the base callback's own error handling is kept; the
                // toast then shows e.getDisplayMessage(), and refreshTaskList is not called.
                super.onError(e);
                ToastUtils2.showToast(e.getDisplayMessage());
            }
        }, true);
    }
}
