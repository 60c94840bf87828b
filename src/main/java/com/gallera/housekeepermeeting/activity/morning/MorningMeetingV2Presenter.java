/*
 * Runs the sign-in screen for a meeting whose code comes from the launching Intent extra
 * "meetingCode", implementing SignContract. getData posts that code to v2/flow/enter and, unless
 * the role is "host", chains into v2/start/init to sync the MeetingTimer and fill the layout. A
 * sign-in result branches on role. A "bystander" calls LinkedSocket, which logs in at
 * troy/dp/login and hands the SocketTokenBean to the view's ContinueMeeting. Other roles with a
 * status other than "none" open the meeting start route. Unlike MorningMeetingPresenter,
 * start/init results are not checked for updateApp, and only the sign button status is pushed.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.FlowEnterBean;
import com.gallera.housekeepermeeting.model.SignDoModel;
import com.gallera.housekeepermeeting.model.SocketTokenBean;
import com.gallera.housekeepermeeting.model.StartInitBean;
import com.zaldevex.housekeeperstock.utils.GpsUtils;
import com.gallera.housekeepermeeting.util.MeetingTimer;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MorningMeetingV2Presenter extends BasePresenter3<SignContract.View2> implements SignContract.Presenter{

    /**
     * getMeetingStatus reads this without a null check, so callers must wait for a start/init
     * result.
     */
    private StartInitBean startInitBean;
    private FlowEnterBean flowEnterBean;//会议信息
    private final MeetingTimer timeHelper = new MeetingTimer(null);
    private String address;
    private double latitude;
    private double longitude;

    public MorningMeetingV2Presenter(SignContract.View2 view){
        super(view);
    }

    @Override
    public void getData() {
        loadFlowEnter();
    }

    @Override
    public void refresh() {
        loadStartInit();
    }

    /**
     * 根据页面传入的会议号获取会议信息
     */
    private void loadFlowEnter(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        // getExtraData must return the launching Intent; a missing extra sends a null meetingCode.
        jsonObject.put("meetingCode", getView().getExtraData().getStringExtra("meetingCode"));
        GateWayService.requestGateWayService(
                getView().getViewContext(),
                UrlConfig.baseUrl + "kirintor/v2/flow/enter",
                jsonObject,
                new LocalCallback<FlowEnterBean>() {
                    @Override
                    public void onResult(FlowEnterBean flowEnterBean) {
                        super.onResult(flowEnterBean);
                        // The response can arrive after the screen is gone, so the view is touched
                        // only while present and active.
                        if (getView() == null || getView().getViewContext() == null || !getView().isActive()) {
                            return;
                        }
                        getView().setRefresh(false);
                        if (null == flowEnterBean) {
                            return;
                        }
                        MorningMeetingV2Presenter.this.flowEnterBean = flowEnterBean;
                        getView().setTitle(MorningMeetingV2Presenter.this.flowEnterBean.meetingName);
                        // A null role also loads start/init; only an exact "host" role skips it.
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
                UrlConfig.baseUrl + "kirintor/v2/start/init",
                jsonObject,
                new LocalCallback<StartInitBean>() {
                    @Override
                    public void onResult(StartInitBean jsonObject) {
                        super.onResult(jsonObject);
                        // A null result keeps the previous startInitBean and layout.
                        if (jsonObject == null || getView() == null || getView().getViewContext() == null) return;
                        startInitBean = jsonObject;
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
    public void signDo(String qrResult) {//扫码进入会议，管家签到
        if (TextUtils.isEmpty(qrResult)) {
            ToastUtils2.showToast("扫描二维码连接不正确");
            return;
        }
        // The scanned string is sent as the meeting code, with withQrcode true.
        requestSign(UrlConfig.baseUrl + "kirintor/sign/do", qrResult,true);
    }

    @Override
    public void laterSign() {
        if (flowEnterBean == null) return;
        // Sends the stored meeting code to the v2 sign path, with withQrcode false.
        requestSign(UrlConfig.baseUrl + "kirintor/v2/sign/do", flowEnterBean.meetingCode, false);
    }

    @Override
    public int getMeetingStatus() {//当前会议的状态
        return startInitBean.signBtnStatus;
    }

    @Override
    public FlowEnterBean getFlowEnterBean() {
        // Null until v2/flow/enter returns a non-null bean.
        return flowEnterBean;
    }

    /**
     * meetingCode is final so the anonymous callback can read it for the start-screen bundle.
     */
    private void requestSign(String url, final String meetingCode,boolean withQrcode) {
        // Any missing coordinate or address gives 0. For example, latitude 0 with a valid address
        // and longitude still gives 0.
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
        if(null != flowEnterBean) {
            jsonObject.put("meetingRole", flowEnterBean.meetingRole);//角色
        }
        GateWayService.requestGateWayService(getView().getViewContext(), url, jsonObject, new LocalCallback<SignDoModel>() {
            @Override
            public void onResult(SignDoModel tokenModel) {
                super.onResult(tokenModel);
                if (tokenModel == null || getView() == null || getView().getViewContext() == null) return;
                // A bystander goes on to the socket login instead of the start screen; a sign
                // status of "none" does not matter here.
                if(flowEnterBean != null && "bystander".equals(flowEnterBean.meetingRole)){
                    LinkedSocket();
                }else {
                    if (!"none".equals(tokenModel.getSignStatus())) {//已签到
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "");
                        bundle.putString("btnText", "进入会议");
                        bundle.putString("tips", "签到成功");
                        // If flowEnterBean is still null, the code sent to the request is used
                        // instead; for a QR sign that is the scanned string.
                        bundle.putString("meetingCode", flowEnterBean != null ? flowEnterBean.meetingCode : meetingCode);
                        ActivityRouter.open(getView().getViewContext(), "zaldevexCustomer://zrMeetingModule/MeetingManageStartActivity", bundle);
                    }
                }
                // Runs for every role after a non-null result, so the sign button status is
                // re-read from v2/start/init.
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
        // Status 2 is the value the view uses to decide on a later-sign reminder.
        return startInitBean != null && startInitBean.signBtnStatus == 2;
    }

    private void applyServerTime() {
        timeHelper.setStatus(startInitBean);
        // The timer keeps its previous millis unless serverTime is non-empty and passes
        // GpsUtils.isNumeric.
        if (startInitBean != null && !TextUtils.isEmpty(startInitBean.serverTime) && GpsUtils.isNumeric(startInitBean.serverTime)) {
            Long currentMills = Long.valueOf(startInitBean.serverTime);
            timeHelper.setCurrentMills(currentMills);
        }
    }

    private void fillLayout() {
        // Checks isActive, because the start/init callback only checked for a non-null view.
        if (!getView().isActive() || startInitBean == null) return;
        // Formatted in the device's default time zone; for example, a December 1 server time gives
        // "12/01".
        String currentTime = new SimpleDateFormat("MM/dd").format(new Date(timeHelper.getCurrentMills()));
        getView().fillLayoutData(startInitBean, currentTime);
        getView().switchLayoutSignBtnStatus(startInitBean.signBtnStatus);
    }

    @Override
    public void LinkedSocket() {
        JSONObject object = new JSONObject();
        // Sends the stored app token with the fixed appType and checkWay values.
        object.put("token", UserPreferences.getAppToken());
        object.put("appType", "zo");
        object.put("checkWay", "cas");
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "troy/dp/login", object, new LocalCallback<SocketTokenBean>() {
            @Override
            public void onResult(SocketTokenBean jsonObject) {
                super.onResult(jsonObject);
                if (jsonObject == null || getView() == null || getView().getViewContext() == null) return;
                // Called only with a non-null SocketTokenBean and a live view context.
                getView().ContinueMeeting(jsonObject);
            }

            @Override
            public void onFailure(String desc) {
                super.onFailure(desc);
                ToastUtils2.showToast(desc);
            }

            // Adds nothing beyond the base callback's finish handling.
            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
}
