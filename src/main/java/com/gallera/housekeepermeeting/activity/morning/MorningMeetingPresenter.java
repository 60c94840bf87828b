/*
 * Runs the morning meeting screen for one user. getData posts the user code to flow/enter, stores
 * the returned FlowEnterBean and sets the title. Unless the role is "host", it then chains into
 * start/init, whose StartInitBean syncs the MeetingTimer to server time and drives each view
 * section. Sign-in, either from a scanned QR string or a later sign with the stored meeting code,
 * posts location and user fields and re-runs start/init after a non-null result. Every result
 * callback checks that the view still exists before touching it.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.FlowEnterBean;
import com.gallera.housekeepermeeting.model.SignDoModel;
import com.gallera.housekeepermeeting.model.StartInitBean;
import com.gallera.housekeepermeeting.model.TokenModel;
import com.zaldevex.housekeeperstock.utils.GpsUtils;
import com.gallera.housekeepermeeting.util.MeetingTimer;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MorningMeetingPresenter extends BasePresenter3<MorningMeetingContract.View2> implements MorningMeetingContract.Presenter {

    /**
     * Null until the first start/init result arrives; the getters below fall back to null or -1
     * until then.
     */
    private StartInitBean startInitBean;
    private FlowEnterBean flowEnterBean;//根据用户获取的会议信息
    /**
     * Only used here to hold the server status and clock so the date label can be formatted.
     */
    private final MeetingTimer timeHelper = new MeetingTimer(null);
    /**
     * Filled by setAddress. Zero coordinates or an empty address mean no location, which
     * requestSign reports as isPositioning 0.
     */
    private String address;
    private double latitude;
    private double longitude;

    public MorningMeetingPresenter(MorningMeetingContract.View2 view){
        super(view);
    }

    @Override
    public void getData() {
        // The full chain starts here; refresh skips flow/enter and only re-queries start/init.
        loadFlowEnter();
    }

    @Override
    public void refresh() {
        // Does nothing until flow/enter has stored a FlowEnterBean, because loadStartInit returns
        // early on null.
        loadStartInit();
    }

    /**
     * 没有会议号时，先根据用户查询会议信息
     */
    private void loadFlowEnter(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(
                getView().getViewContext(),
                UrlConfig.baseUrl + "kirintor/flow/enter",
                jsonObject,
                new LocalCallback<FlowEnterBean>() {
                    @Override
                    public void onResult(FlowEnterBean flowEnterBean) {
                        super.onResult(flowEnterBean);
                        // The response can arrive after the screen is gone, so nothing is touched
                        // unless the view is present and active.
                        if (getView() == null || getView().getViewContext() == null || !getView().isActive()) {
                            return;
                        }
                        // The refresh indicator stops even when the result is null.
                        getView().setRefresh(false);
                        if (null == flowEnterBean) {
                            return;
                        }
                        MorningMeetingPresenter.this.flowEnterBean = flowEnterBean;
                        getView().setTitle(MorningMeetingPresenter.this.flowEnterBean.meetingName);
                        // A null role also fails the "host" comparison, so start/init still loads.
                        // Only an exact "host" role skips it.
                        if(!"host".equals(flowEnterBean.meetingRole)){
                            loadStartInit();
                        }
                    }

                    @Override
                    public void onFailure(String desc) {
                        super.onFailure(desc);
                        if (getView() == null || getView().getViewContext() == null || !getView().isActive()) {
                            return;
                        }
                        getView().setRefresh(false);
                        ToastUtils2.showToast(desc);
                    }
                });

    }

    private void loadStartInit() {
        if(null == flowEnterBean){
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("jobCode", UserPreferences.getJobCode());
        jsonObject.put("meetingCode", flowEnterBean.meetingCode);
        jsonObject.put("meetingRole", flowEnterBean.meetingRole);
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("contrastJobCode", UserPreferences.getContrastJobCode());
        jsonObject.put("groupCode", UserPreferences.getGroupCode());
        jsonObject.put("deptCode",UserPreferences.getAgentDeptCode());
        GateWayService.requestGateWayService(
                getView().getViewContext(),
                UrlConfig.baseUrl + "kirintor/start/init",
                jsonObject,
                new LocalCallback<StartInitBean>() {
                    @Override
                    public void onResult(StartInitBean jsonObject) {
                        super.onResult(jsonObject);
                        LogUtil2.d("MeetingActivityHousekee", "kirintor/start/initresult:" + jsonObject);
                        // A null result leaves any earlier startInitBean and layout unchanged.
                        if (jsonObject == null || getView() == null || getView().getViewContext() == null) return;
                        startInitBean = jsonObject;
                        // The update dialog does not stop processing; the layout is still filled
                        // below.
                        if (jsonObject.updateApp == 1) {
                            getView().showUpdateDialog();
                        }
                        // The server time must be applied before fillLayout, so the MM/dd label
                        // reflects the server clock and not the last stored value.
                        applyServerTime();
                        fillLayout();
                    }

                    @Override
                    public void onFailure(String desc) {
                        super.onFailure(desc);
                        ToastUtils2.showToast(desc);
                    }
                });
    }

    @Override
    public void signDo(String qrResult) {//管家二维码签到
        // Null or empty scan results are rejected locally, with no request sent.
        if (TextUtils.isEmpty(qrResult)) {
            ToastUtils2.showToast("扫描二维码连接不正确");
            return;
        }
        // The scanned string itself is sent as the meetingCode, with withQrcode true.
        requestSign(UrlConfig.baseUrl + "kirintor/sign/do", qrResult,true);
    }

    @Override
    public void laterSign() {
        if (flowEnterBean == null) return;
        // Uses the meeting code stored from flow/enter and sends withQrcode false.
        requestSign(UrlConfig.baseUrl + "kirintor/sign/do", flowEnterBean.meetingCode, false);
    }

    private void requestSign(String url, String meetingCode,boolean withQrcode) {
        // Any one missing part gives 0. For example, latitude 31.2, longitude 121.5 and a
        // non-empty address give 1, but the same point with an empty address gives 0. A coordinate
        // of exactly 0 counts as missing.
        int isPositioning = latitude == 0 || TextUtils.isEmpty(address) || longitude == 0 ? 0 : 1;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("address", address);//地址名称
        jsonObject.put("meetingCode", meetingCode);//会议号
        jsonObject.put("isPositioning", isPositioning);//是否定位成功, 定位成功为1 定位失败为 0
        jsonObject.put("latitude", latitude);//纬度
        jsonObject.put("longitude", longitude);//经度
        jsonObject.put("signUserName", UserPreferences.getAgentName());//签到人
        jsonObject.put("userCode", UserPreferences.getUser_account());//签到人code
        jsonObject.put("withQrcode", withQrcode);//是否扫码签到
        // A QR sign made before flow/enter has returned sends no meetingRole.
        if(null != flowEnterBean) {
            jsonObject.put("meetingRole", flowEnterBean.meetingRole);//角色
        }
        GateWayService.requestGateWayService(getView().getViewContext(), url, jsonObject, new LocalCallback<SignDoModel>() {
            @Override
            public void onResult(SignDoModel tokenModel) {
                super.onResult(tokenModel);
                if (tokenModel == null || getView() == null || getView().getViewContext() == null) return;
                // A "none" status shows no success toast, but the refresh below still runs.
                if (!"none".equals(tokenModel.getSignStatus())) {
                    ToastUtils2.showToast("签到成功");
                }
                // Re-queries start/init so the sign button status shown matches the server.
                refresh();
            }

            @Override
            public void onFailure(String desc) {
                super.onFailure(desc);
                ToastUtils2.showToast(desc);
            }
        });
    }

    @Override
    public void setAddress(String address, double lat, double lng) {
        this.address = address;
        this.latitude = lat;
        this.longitude = lng;
    }

    @Override
    public boolean isSignBtnStatusLater() {
        // Status 2 is the value the view uses to decide whether to remind the user to sign later.
        return startInitBean != null && startInitBean.signBtnStatus == 2;
    }

    private void applyServerTime() {
        // Only called after a non-null start/init result has been stored.
        timeHelper.setStatus(startInitBean);
        // An empty value, or one that GpsUtils.isNumeric rejects, leaves the timer's previous
        // millis in place.
        if (startInitBean != null && !TextUtils.isEmpty(startInitBean.serverTime) && GpsUtils.isNumeric(startInitBean.serverTime)) {
            Long currentMills = Long.valueOf(startInitBean.serverTime);
            timeHelper.setCurrentMills(currentMills);
        }
    }

    @Override
    public String getColumnCode() {
        // Returns the start/init token, or null before start/init has returned.
        return startInitBean != null ? startInitBean.token : null;
    }

    @Override
    public int getExamId() {
        // Returns -1 until start/init has returned.
        return startInitBean != null ? startInitBean.examId : -1;
    }



    @Override
    public void getToken() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        // If flow/enter has not returned yet, the request carries only the user code.
        if(flowEnterBean != null){
            jsonObject.put("meetingCode", flowEnterBean.meetingCode);
        }
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/common/token", jsonObject, new LocalCallback<TokenModel>() {
            @Override
            public void onResult(TokenModel tokenModel) {
                super.onResult(tokenModel);
                // A null token is ignored.
                if (getView() != null && tokenModel != null) {
                    getView().gotoEveryDayH5(tokenModel);
                }
            }

            @Override
            public void onFailure(String desc) {
                // Failures are swallowed: no toast appears and the view is not called.
                super.onFailure(desc);
            }
        });
    }

    @Override
    public void gotoHireToday() {
        // Bails out when there is no live context to open the route from.
        if (getView() == null || getView().getViewContext() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Without a loaded FlowEnterBean the bundle carries only the flag and title.
        if(flowEnterBean != null) {
            bundle.putString("meetingCode", flowEnterBean.meetingCode);
        }
        bundle.putBoolean("ishousekeeper", true);
        bundle.putString("title", "今日出房目标");
        ActivityRouter.open(getView().getViewContext(), "zaldevexCustomer://zrMeetingModule/MeetingHireTargetActivity", bundle);
    }

    private void fillLayout() {
        // Also checks isActive, since the start/init result callback only checked for a non-null
        // view.
        if (!getView().isActive() || startInitBean == null) return;
        // SimpleDateFormat uses the device's default time zone. For example, millis for March 5
        // format as "03/05".
        String currentTime = new SimpleDateFormat("MM/dd").format(new Date(timeHelper.getCurrentMills()));
        getView().fillLayoutData(startInitBean, currentTime);
        getView().switchLayoutSignBtnStatus(startInitBean.signBtnStatus);// 签到
        getView().switchLayoutQuesStatus(startInitBean.quesStatus);// 趣味题
        getView().switchLayoutHomeWriteStatus(startInitBean.homeWriteStatus);// 回家默写
        getView().switchLayoutTarget(startInitBean.targetSwitch);// 今日出房
    }

}
