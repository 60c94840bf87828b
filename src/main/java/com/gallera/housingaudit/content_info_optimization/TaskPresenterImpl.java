/*
 * Loads the detail of one content task and submits the approve or reject decision for it. Both
 * requests carry the signed-in user's account, name and phone and a job code, all read from
 * UserPreferences, together with the task ID. Each reports success through the TaskView:
 * refreshDetail for the detail and refreshCommitTask for a commit. Neither callback overrides
 * onError, so failures get only the default handling of ApiResultCallback.
 */
package com.gallera.housingaudit.content_info_optimization;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housingaudit.api.AuditApi;
import com.gallera.housingaudit.content_info_optimization.bean.ContentInfoDetailBean;

public class TaskPresenterImpl extends BasePresenter2<TaskContract.TaskView> implements TaskContract.TaskPresenter {
    public TaskPresenterImpl(TaskContract.TaskView taskView) {
        super(taskView);
    }

    @Override // com.gallera.housingaudit.content_info_optimization.TaskContract.TaskPresenter
    public void getDetail(final boolean isRefresh, String taskId) {
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("userName", UserPreferences.getAgentName());
        params.put("userPhone", UserPreferences.getAgentPhone());
        params.put("contrastJobCode", UserPreferences.getContrastJobCode());
        params.put("taskId", taskId);
        // isRefresh plays no part in the request; it is only passed back unchanged to
        // refreshDetail, which lets the view tell a reload from a first load.
        getResponse(getService(AuditApi.class).getContentInfoDetail(params), new ApiResultCallback<ContentInfoDetailBean>() {

            @Override
            public void onNext(ContentInfoDetailBean contentInfoDetailBean) {
                // A null body is dropped without touching the view, so the screen keeps its
                // previous detail.
                if (contentInfoDetailBean == null) {
                    return;
                }
                TaskPresenterImpl.this.mView.refreshDetail(isRefresh, contentInfoDetailBean);
            }
        }, true);
    }

    @Override // com.gallera.housingaudit.content_info_optimization.TaskContract.TaskPresenter
    public void commitTask(String taskId, int approvalResult, String reason) {
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("userName", UserPreferences.getAgentName());
        params.put("userPhone", UserPreferences.getAgentPhone());
        params.put("contrastJobCode", UserPreferences.getJobCode());
        params.put("taskId", taskId);
        // 1 means approve; TaskDetailActivity sends 1 from its confirm dialog and 0 from its
        // reject dialog.
        params.put("approvalResult", Integer.valueOf(approvalResult));
        // A reason is only sent when the task is not approved
        if (approvalResult != 1) {
            // For example, a rejection sent as 0 with a typed reason includes the "reason" key,
            // while an approval sent as 1 leaves the key out even if a reason was passed.
            params.put("reason", reason);
        }
        // The response body is not read; reaching onNext is enough to call the view's
        // refreshCommitTask, which reloads the header and the history.
        getResponseNoBody(getService(AuditApi.class).commitContentTask(params), new ApiResultCallback<RetrofitResult>() {

            @Override
            public void onNext(RetrofitResult retrofitResult) {
                TaskPresenterImpl.this.mView.refreshCommitTask();
            }
        }, true);
    }
}
