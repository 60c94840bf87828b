/*
 * Handles the scoring screen's two gateway calls. getScore loads an examiner record by id and
 * gives the parsed GetScoreBean to the view. commitScore posts the evaluation, status and scored
 * terms back to the inspect score endpoint and calls refreshCommit on success. On a failed commit,
 * the throwable's message is also shown as a toast after the superclass handling.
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
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

public class ScorePresenter extends BasePresenter2<ScoreContract.ScoreViewApi> implements ScoreContract.ScorePresenterApi {
    public ScorePresenter(ScoreContract.ScoreViewApi view) {
        super(view);
    }

    @Override
    public void getScore(int id) {
        JSONObject object = new JSONObject();
        object.put("id", id);
        object.put("userCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(getView().getMvpContext(), ApiUrls.toreadUrl + "weixiao/api/inspect/getExaminerRecordInfo", object, new ToastCallback<GetScoreBean>(new ResponseParser2<>(GetScoreBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, GetScoreBean getScoreBean) {
                super.onSuccess(code, getScoreBean);
                // A null bean on success is dropped, so the view keeps whatever it showed before.
                if (getScoreBean != null)
                    ScorePresenter.this.mView.refreshScore(getScoreBean);
            }
        });
    }

    @Override
    public void commitScore(int id, String evaluate, int status, List<GetScoreBean.ScoreTermResultsDTO> recordScoreDtos) {
        JSONObject object = new JSONObject();
        object.put("evaluate", evaluate);
        object.put("status", status);
        object.put("id", id);
        // The term list is stored as is, so fastjson writes it as a JSON array of term objects;
        // for example, two terms become a two-element recordScoreDtos array.
        object.put("recordScoreDtos", recordScoreDtos);
        object.put("userCode", UserPreferences.getUser_account());
        // The endpoint is the same one EvaluationPresenter posts to, but this body also carries
        // recordScoreDtos with the per-term scores.
        GateWayService.requestGateWayService(getView().getMvpContext(), ApiUrls.toreadUrl + "weixiao/api/inspect/score", object, new ToastCallback<Object>(new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, Object o) {
                super.onSuccess(code, o);
                ScorePresenter.this.mView.refreshCommit();
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // getMessage is called directly here, so this path relies on onFailure always
                // receiving a non-null throwable.
                ToastHelper.showToast(throwable.getMessage());
            }
        });
    }
}
