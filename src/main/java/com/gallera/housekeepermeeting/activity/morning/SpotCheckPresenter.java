/*
 * Loads the three data sets of the spot check screen. getData stores the meeting codes in fields
 * and fires three independent requests: month answer data for setInitData, the housekeeper filter
 * conditions for setZoConditionList, and the record list for setTeamRecordList. getRecordList can
 * then be called again with one housekeeper code and reuses the stored codes, so getData must run
 * first or those keys are null. Each success renders only while a view with a context is attached,
 * and each failure shows the error as a toast.
 */
package com.gallera.housekeepermeeting.activity.morning;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.MeetingActivityDaiKeSpotCheckMo;
import com.gallera.housekeepermeeting.model.MeetingActivityDaiKeSpotZoList;

/** 开会抽查Presenter */
public class SpotCheckPresenter extends BasePresenter3<SpotCheckContract.View2> implements SpotCheckContract.Presenter {

    /**
     * These three fields are filled by getData and read by getRecordList for filtered reloads.
     */
    private String meetingCode;
    private String meetingRole;
    private String stepCode;

    public SpotCheckPresenter(SpotCheckContract.View2 view) {
        super(view);
    }

    @Override
    public void getData(String meetingCode, String meetingRole, String stepCode) {
        this.meetingCode = meetingCode;
        this.meetingRole = meetingRole;
        this.stepCode = stepCode;

        // The three requests are not chained, so their replies may arrive in any order and each
        // view setter must stand alone.
        loadMonthAnswer(meetingCode,meetingRole,stepCode);
        loadZoConditions();
        // Starts with the record list for an empty housekeeper code before any filter is chosen.
        getRecordList("");
    }

    /**
     * 加载管家过滤条件
     * */
    private void loadZoConditions() {
        JSONObject jsonObject = new JSONObject();
        // Only the user account is sent, so the filter list does not depend on the meeting or
        // step.
        jsonObject.put("userCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/check/zoCondition", jsonObject,
                new LocalCallback<MeetingActivityDaiKeSpotZoList>() {
                    @Override
                    public void onResult(MeetingActivityDaiKeSpotZoList spotCheckMos) {
                        super.onResult(spotCheckMos);
                        if(spotCheckMos != null && getView() != null && getView().getViewContext() != null){
                            getView().setZoConditionList(spotCheckMos);
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        ToastUtils2.showToast(errorMessage);
                    }
                });

    }

    /**
     * 获取管家记录
     * stepCode	string
     * 会议流程
     * meetingCode	string
     * 会议代码
     * meetingRole	string
     * 角色
     * userCode	string
     * 用户编号
     * zoUserCode	string
     * 管家工号，为空为全部
     */
    @Override
    public void getRecordList(String vo_code) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("meetingCode", meetingCode);
        jsonObject.put("meetingRole", meetingRole);
        jsonObject.put("stepCode", stepCode);
        jsonObject.put("userCode",UserPreferences.getUser_account());
        // vo_code is sent as zoUserCode, alongside the meeting codes stored by getData.
        jsonObject.put("zoUserCode", vo_code);
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/check/recordList", jsonObject,
                new LocalCallback<MeetingActivityDaiKeSpotCheckMo>() {
                    @Override
                    public void onResult(MeetingActivityDaiKeSpotCheckMo spotCheckMos) {
                        super.onResult(spotCheckMos);
                        if(spotCheckMos != null && getView() != null && getView().getViewContext() != null){
                            getView().setTeamRecordList(spotCheckMos);
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        ToastUtils2.showToast(errorMessage);
                    }
                });
    }

    /**
     * 加载开会信息
     */
    private void loadMonthAnswer(String meetingCode,String meetingRole,String stepCode) {

        // Uses the parameters handed over from getData, which equal the fields set just before.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("meetingCode", meetingCode);
        jsonObject.put("meetingRole", meetingRole);
        jsonObject.put("stepCode", stepCode);
        jsonObject.put("userCode", UserPreferences.getUser_account());
        // The reply uses the same bean type as the record list but goes to setInitData instead.
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/check/monthAnswer", jsonObject,
                new LocalCallback<MeetingActivityDaiKeSpotCheckMo>() {
                    @Override
                    public void onResult(MeetingActivityDaiKeSpotCheckMo data) {
                        super.onResult(data);
                        if(data != null && getView() != null && getView().getViewContext() != null){
                            getView().setInitData(data);
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                        ToastUtils2.showToast(errorMessage);
                    }
        });
    }
}
