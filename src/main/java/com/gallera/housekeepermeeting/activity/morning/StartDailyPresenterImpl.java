/*
 * Presenter for the daily-question start screen. getData reads meeting extras from the view's
 * intent, posts them to the question init endpoint, and fills the view with card titles, answer
 * and right rates and the employee list. getData also stores meetingCode, which getToken sends
 * later, so getToken only carries a meetingCode once getData has run. getTitleName does not depend
 * on either request and only sets the title.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.StartDailyModel;
import com.gallera.housekeepermeeting.model.TokenModel;

public class StartDailyPresenterImpl extends BasePresenter3<StartDailyContract.StartDailyView> implements StartDailyContract.StartDailyPresenter {
    /**
     * Set by getData; null until then, and getToken sends whatever value it holds.
     */
    private String meetingCode;

    public StartDailyPresenterImpl(StartDailyContract.StartDailyView view) {
        super(view);
    }

    @Override
    public void getTitleName() {
        String titleName = getView().getExtraData().getStringExtra("title");
        String stepCode = getView().getExtraData().getStringExtra("stepCode");

        // A missing or empty title skips setTitle altogether, so stepCode is not passed to the
        // view either.
        if (TextUtils.isEmpty(titleName)) {
            return;
        }
        getView().setTitle(titleName,stepCode);
    }

    @Override
    public void getToken() {
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("meetingCode", meetingCode);

        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/common/token", params, new LocalCallback<TokenModel>() {
            @Override
            public void onResult(TokenModel tokenModel) {
                super.onResult(tokenModel);
                // The token reply is passed straight to the view to open the daily question.
                getView().gotoEveryDay(tokenModel);
            }

            @Override
            public void onFailure(String msg) {
                // Adds nothing to the base failure handling; the view is not told.
                super.onFailure(msg);
            }
        });
    }

    @Override
    public void getData() {
        meetingCode = getView().getExtraData().getStringExtra("meetingCode");
        String meetingRole = getView().getExtraData().getStringExtra("meetingRole");
        String stepCode = getView().getExtraData().getStringExtra("stepCode");
        // Passed to the view before the request, so the codes reach it even if the request fails.
        getView().initCommon(meetingCode, meetingRole, stepCode);

        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("meetingCode", meetingCode);
        params.put("meetingRole", meetingRole);
        params.put("stepCode", stepCode);

        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/daily/question/init", params, new LocalCallback<StartDailyModel>() {
            @Override
            public void onResult(StartDailyModel model) {
                super.onResult(model);
                if (getView() == null || getView().getViewContext() == null) {
                    return;
                }
                //答题未参加
                if (model == null || model.getAnsweredStatistics() == null || model.getAnsweredStatistics().getEmpList() == null) {
                    // A missing reply, statistics block or employee list shows the empty page; a
                    // list that is present but empty takes the else branch.
                    getView().setEmpty(true);
                    getView().setRefresh(false);
                } else {
                    getView().setEmpty(false);
                    // isAnswer 0 offers the entry to the daily question; any other value removes
                    // it.
                    if (model.getDailyQuestion().getIsAnswer() == 0) {
                        getView().setGotoEveryday(model);
                    } else {
                        getView().clearGotoEveryday();
                    }
                    getView().setRefresh(false);
                    getView().setCardTitle(model.getKeepBarTitle(), model.getKeepBarSubtitle(), model.getManagerBarTitle(), model.getManagerSubtitle());
                    getView().setAnswerRate(model.getAnsweredStatistics().getAnswerRate());
                    getView().setRightRate(model.getAnsweredStatistics().getRightRate());
                    getView().setAnswerData(model.getAnsweredStatistics().getEmpList());
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // Unlike the success path, this guard also checks isActive. A failure calls
                // setNoClick(true), shows the empty page and toasts the message.
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                getView().setNoClick(true);
                getView().setEmpty(true);
                ToastUtils2.showToast(msg);
                getView().setRefresh(false);
            }
        });
    }
}
