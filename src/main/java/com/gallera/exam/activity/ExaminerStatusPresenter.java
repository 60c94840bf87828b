/*
 * Queries the gateway's inspect examiner status endpoint with an examiner code and the current
 * account, then passes the parsed CheckExamierStatusBean to the view. The view supplies the
 * context for the request, and only a successful, non-null result produces a callback.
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
import com.gallera.im.vr.bean.CheckExamierStatusBean;

public class ExaminerStatusPresenter extends BasePresenter2<ExaminerStatusContract.ExaminerStatusViewApi> implements ExaminerStatusContract.ExaminerStatusPresenterApi {
    public ExaminerStatusPresenter(ExaminerStatusContract.ExaminerStatusViewApi view) {
        super(view);
    }

    @Override
    public void checkExamierStatus(String examinerCode) {
        JSONObject object = new JSONObject();
        object.put("examinerCode", examinerCode);
        // The current account goes under the empCode key here, where the other presenters in this
        // package use userCode.
        object.put("empCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(getView().getMvpContext(), ApiUrls.toreadUrl + "weixiao/api/inspect/examiner/status", object, new ToastCallback<CheckExamierStatusBean>(new ResponseParser2<>(CheckExamierStatusBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, CheckExamierStatusBean checkExamierStatusBean) {
                super.onSuccess(code, checkExamierStatusBean);
                // A null bean and any failure both leave the view without a refreshExamierStatus
                // call, since no onFailure override exists.
                if (checkExamierStatusBean != null)
                    ExaminerStatusPresenter.this.mView.refreshExamierStatus(checkExamierStatusBean);
            }
        });
    }
}
