/*
 * Sends an evaluation to the gateway's inspect score endpoint and tells the view to refresh once
 * that call succeeds. The view given to the constructor supplies the Android context for the
 * request and receives the refresh callback. The response is parsed as a plain Object that is
 * never read, so only the success signal matters.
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

public class EvaluationPresenter extends BasePresenter2<EvaluationContract.EvaluationViewApi> implements EvaluationContract.EvaluationPresenterApi {


    public EvaluationPresenter(EvaluationContract.EvaluationViewApi view) {
        super(view);
    }

    @Override
    public void commitEva(int id, int status, String evaluate) {
        JSONObject object = new JSONObject();
        object.put("id", id);
        object.put("status", status);
        object.put("evaluate", evaluate);
        // The account is read from preferences at call time, so the request carries whoever is
        // logged in when commitEva runs.
        object.put("userCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(getView().getMvpContext(), ApiUrls.toreadUrl + "weixiao/api/inspect/score", object, new ToastCallback<Object>(new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, Object o) {
                // The superclass handling runs before the view refresh, so its success behaviour
                // always happens first.
                super.onSuccess(code, o);
                // No onFailure override exists here, so on failure the view gets no refreshEva
                // call.
                EvaluationPresenter.this.mView.refreshEva();
            }
        });
    }
}
