/*
 * Handles the question-setting step of a meeting. getTitleName stores the meeting, role, step and
 * title extras in fields, passes the codes to the view and, if a title is present, calls getData
 * for write/init. setQuestion posts to write/exam; on success it reloads write/init and fetches
 * write/result for the new exam id. Every request and the web route read the stored fields, so
 * getTitleName has to run first or they are sent as null.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.ExamModel;
import com.gallera.housekeepermeeting.model.GetTestDailyResultModel;
import com.gallera.housekeepermeeting.model.IssueQuestionModel;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class WriteQuestionPresenter extends BasePresenter3<WriteQuestionContract.View2> implements WriteQuestionContract.Presenter {
    /**
     * These fields are filled only by getTitleName and are read by all the other methods.
     */
    private String meetingCode;
    private String meetingRole;
    private String stepCode;
    private String title;

    public WriteQuestionPresenter(WriteQuestionContract.View2 view) {
        super(view);
    }

    @Override
    public void getTitleName() {
        title = getView().getExtraData().getStringExtra("title");
        meetingCode = getView().getExtraData().getStringExtra("meetingCode");
        meetingRole = getView().getExtraData().getStringExtra("meetingRole");
        stepCode = getView().getExtraData().getStringExtra("stepCode");
        // initCommon runs before the title check, so the view gets the codes even when the title
        // is empty.
        getView().initCommon(meetingCode, meetingRole, stepCode);
        // With an empty title, neither setTitle nor getData runs, so the initial load is skipped.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        getView().setTitle(title, stepCode);
        getData();
    }
    @Override
    public void goToSetQuestionH5() {
        if (getView() == null || getView().getViewContext() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("meetingCode",meetingCode);
        bundle.putString("userCode", UserPreferences.getUser_account());
        bundle.putString("stepCode",stepCode);
        // Opens the question-setting web page through the router, passing meeting code, user code
        // and step code in a Bundle.
        ActivityRouter.open(getView().getViewContext(), "zaldevexCustomer://zrWeixiaoModule/SetQuestionH5Ac", bundle);
    }
    @Override
    public void getData() {

        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("meetingCode", meetingCode);
        params.put("meetingRole", meetingRole);
        params.put("stepCode", stepCode);
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/write/init", params, new LocalCallback<IssueQuestionModel>() {
            @Override
            public void onResult(IssueQuestionModel issueQuestionModel) {
                super.onResult(issueQuestionModel);
                if (null == issueQuestionModel || getView() == null || getView().getViewContext() == null) {
                    return;
                }
                // The refresh indicator is cleared only when the response is non-null and the view
                // is still there.
                getView().setRefresh(false);
                getView().setNextTime(issueQuestionModel.getCountDownTime(),issueQuestionModel.isPass());
                getView().setDescStr(issueQuestionModel.getMainCopyWrite(),issueQuestionModel.getDetailDesc());
                // Flag 0 shows the set-question state with an empty answer list, flag 1 clears the
                // question for the returned exam id, and any other value shows the no-question
                // state.
                if(issueQuestionModel.getFlag() == 0){
                    getView().setQuestion();
                    getView().setEmpty(true);

                }else if(issueQuestionModel.getFlag() == 1){
                    getView().clearQuestion(issueQuestionModel.getExamId(),issueQuestionModel.isPass());
                }else{
                    getView().noQuestion();
                }

            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                ToastUtils2.showToast(errorMsg);
                getView().setRefresh(false);
            }
        });
    }

    /**
     * 出题.
     */
    @Override
    public void setQuestion() {
        // The refresh indicator is turned on before the request. It is turned off by the later
        // getData or getList responses, or by this method's failure path.
        getView().setRefresh(true);
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("meetingCode", meetingCode);
        params.put("meetingRole", meetingRole);
        params.put("stepCode", stepCode);
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/write/exam", params, new LocalCallback<ExamModel>() {
            @Override
            public void onResult(ExamModel examModel) {
                super.onResult(examModel);
                if (null == examModel || getView() == null || getView().getViewContext() == null) {
                    return;
                }
                // A successful set reloads the step state and then requests results for the exam
                // id taken from the response's getWeixiao.
                getData();
                getList(examModel.getWeixiao().getExamId());
                // This toast goes through the view rather than ToastUtils2.
                getView().showToast("出题成功");
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                getView().showToast(errorMsg);
                getView().setRefresh(false);
            }
        });
    }



    /**
     * 获取答题结果.
     */
    @Override
    public void getList(final int examId) {
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("examId", examId);
        params.put("meetingCode", meetingCode);
        params.put("meetingRole", meetingRole);
        params.put("stepCode", stepCode);
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/write/result", params, new LocalCallback<GetTestDailyResultModel>() {
            @Override
            public void onResult(GetTestDailyResultModel getTestDailyResultModel) {
                super.onResult(getTestDailyResultModel);
                if (getView() == null || getView().getViewContext() == null) {
                    return;
                }
                // A null model, null getWeixiao, or null or empty employee list shows the empty
                // state and returns before setRefresh(false).
                if (null == getTestDailyResultModel || getTestDailyResultModel.getWeixiao() == null
                        || getTestDailyResultModel.getWeixiao().getEmpList() == null
                        || getTestDailyResultModel.getWeixiao().getEmpList().size() == 0) {
                    getView().setEmpty(true);
                    return;
                }
                getView().setEmpty(false);
                getView().setRefresh(false);
                getView().setQuestionNum(getTestDailyResultModel.getWeixiao().getHouseNum(),getTestDailyResultModel.getWeixiao().getQuestionNum());
                getView().setRightRate(getTestDailyResultModel.getWeixiao().getExamRate());
                // The same examId that was requested is passed to the view with the answer rows.
                getView().setAnswerData(getTestDailyResultModel.getWeixiao().getEmpList(),examId);
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                // A failure clears the answers to the empty state and stops the refresh indicator.
                getView().setEmpty(true);
                ToastUtils2.showToast(errorMsg);
                getView().setRefresh(false);
            }
        });

    }
}
