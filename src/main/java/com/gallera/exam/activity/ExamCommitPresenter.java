/*
 * Posts an exam submission to the gateway's inspect save endpoint. The body holds the person id,
 * the video URL, the room source bean and the current account. After a successful response the
 * view's refreshCommit is called. On failure, after the superclass handling, the throwable's
 * message is also shown as a toast when a throwable is present.
 */
package com.gallera.exam.activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.exam.bean.ExamHouseBean;
import com.zaldevex.commonlib.utils.ToastHelper;

public class ExamCommitPresenter extends BasePresenter2<ExamCommitContract.ExamCommitViewApi> implements ExamCommitContract.ExamCommitPresenterApi {
    public ExamCommitPresenter(ExamCommitContract.ExamCommitViewApi view) {
        super(view);
    }

    @Override
    public void uploadVideo() {

    }

    @Override
    public void commit(int personId, String videoUrl, ExamHouseBean roomSourceInfo) {
        JSONObject object = new JSONObject();
        object.put("personId", personId);
        object.put("videoUrl", videoUrl);
        // The bean is stored as an object value, so fastjson writes it as a nested JSON object
        // when the request body is serialized.
        object.put("roomSourceInfo", roomSourceInfo);
        object.put("userCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(getView().getMvpContext(), ApiUrls.toreadUrl + "weixiao/api/inspect/save", object, new ToastCallback<Object>(new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, Object o) {
                super.onSuccess(code, o);
                // refreshCommit runs only on success; a failed save leaves the view without this
                // callback.
                ExamCommitPresenter.this.mView.refreshCommit();
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // The check guards the getMessage call; a throwable with a null message still
                // reaches showToast unchanged.
                if (throwable != null)
                    ToastHelper.showToast(throwable.getMessage());
            }
        });
    }
}
