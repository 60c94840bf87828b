/*
 * Loads one practice record from the gateway's practice info endpoint, using the record id and the
 * current account, and hands the parsed PracticeDetailBean to the view. The request context comes
 * from the view given to the constructor.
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
import com.gallera.exam.bean.PracticeDetailBean;

public class PracticeDetailPresenter extends BasePresenter2<PracticeDetailContract.PracticeDetailViewApi> implements PracticeDetailContract.PracticeDetailPresenterApi {
    public PracticeDetailPresenter(PracticeDetailContract.PracticeDetailViewApi view) {
        super(view);
    }

    @Override
    public void getPracticeDetail(int id) {
        JSONObject object = new JSONObject();
        object.put("id", id);
        object.put("userCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(getView().getMvpContext(), ApiUrls.toreadUrl + "weixiao/api/practice/info", object, new ToastCallback<PracticeDetailBean>(new ResponseParser2<>(PracticeDetailBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, PracticeDetailBean practiceDetailBean) {
                super.onSuccess(code, practiceDetailBean);
                // Only a non-null bean reaches the view; a null result or a failure leaves the
                // screen unchanged.
                if (practiceDetailBean != null)
                    PracticeDetailPresenter.this.mView.refreshPracticeDetail(practiceDetailBean);
            }
        });
    }
}
