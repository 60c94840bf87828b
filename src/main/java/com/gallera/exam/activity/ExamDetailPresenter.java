/*
 * Loads one exam record for the signed-in user and hands it to the view. getExamDetail builds a
 * JSON body from the record id and the stored user account, then posts it through GateWayService
 * to the inspect record endpoint. The callback's parser turns the reply into a GetScoreBean, and
 * only a non-null result reaches refreshExamDetail.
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
import com.gallera.exam.bean.GetScoreBean;

public class ExamDetailPresenter extends BasePresenter2<ExamDetailContract.View2> implements ExamDetailContract.Presenter {
    public ExamDetailPresenter(ExamDetailContract.View2 mView) {
        super(mView);
    }

    @Override
    public void getExamDetail(int id) {
        JSONObject object = new JSONObject();
        object.put("id", id);
        object.put("userCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(getView().getMvpContext(), ApiUrls.toreadUrl + "weixiao/api/inspect/getExaminerRecordInfo", object, new ToastCallback<GetScoreBean>(new ResponseParser2<>(GetScoreBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, GetScoreBean getScoreBean) {
                // The toast callback's own success handling runs first, and only then is the
                // result forwarded to the view.
                super.onSuccess(code, getScoreBean);
                // A null bean leaves the view as it was, with no refresh call.
                if(getScoreBean!=null){
                    mView.refreshExamDetail(getScoreBean);
                }
            }
        });
    }
}
