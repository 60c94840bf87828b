/*
 * Runs the meeting sign-in flow. getData calls flow/enter and stores the result in flowEnter,
 * which sets the title. For any role other than host it then calls start/init, which stores
 * startInit, syncs the timer with the server clock and fills the layout. signDo (scanned code) and
 * laterSign both go through postSign, which sends the location stored by setAddress; on success it
 * calls refresh, which reloads start/init only. Nothing past flow/enter is requested until
 * flowEnter is set, so getData must run first.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.FlowEnterBean;
import com.gallera.housekeepermeeting.model.SignDoModel;
import com.gallera.housekeepermeeting.model.StartInitBean;
import com.zaldevex.housekeeperstock.utils.GpsUtils;
import com.gallera.housekeepermeeting.util.MeetingTimer;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @Description 签到流程
 */
public class SignInPresenter extends BasePresenter3<SignInContract.SignInView> implements SignInContract.SignInPresenter {
    /**
     * 会议信息初始化（进入），也是流程的起点
     */
    private FlowEnterBean flowEnter;
    /**
     * 会议签到情况
     */
    private StartInitBean startInit;
    /**
     * 计时器
     */
    private final MeetingTimer timer;
    /**
     * 签到位置：纬度
     */
    private double latitude;
    /**
     * 签到位置：经度
     */
    private double longitude;
    /**
     * 签到位置：地址
     */
    private String address;

    public SignInPresenter(SignInContract.SignInView view) {
        super(view);
        // The timer is built without a status, and its clock is set later from startInit in
        // applyServerTime.
        timer = new MeetingTimer(null);
    }

    @Override
    public void getData() {
        loadFlowEnter();
    }

    @Override
    public void refresh() {
        // Before flow/enter has returned this does nothing, because of the flowEnter guard in
        // loadStartInit.
        loadStartInit();
    }

    /**
     * 会议初始化（进入），获取会议基础信息
     */
    private void loadFlowEnter() {
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/flow/enter", params, new LocalCallback<FlowEnterBean>() {
            @Override
            public void onResult(FlowEnterBean bean) {
                super.onResult(bean);
                // The view is checked before setRefresh, so a response that arrives after the
                // screen is gone is ignored.
                if (getView() == null || getView().getViewContext() == null || !getView().isActive()) {
                    return;
                }
                getView().setRefresh(false);
                if (null == bean) {
                    return;
                }
                flowEnter = bean;
                if (flowEnter != null) {
                    getView().setTitle(flowEnter.meetingName);
                    //角色不为host的时候。请求init 接口
                    if (!"host".equals(bean.meetingRole)) {
                        loadStartInit();
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                if (getView() == null || getView().getViewContext() == null || !getView().isActive()) {
                    return;
                }
                getView().setRefresh(false);
                ToastUtils2.showToast(errorMsg);
            }
        });
    }

    /**
     * 会议初始化，展示会议签到情况
     */
    private void loadStartInit() {
        //如果flow/enter的数据没有回来，则不进行展示
        if (null == flowEnter) {
            return;
        }
        JSONObject params = new JSONObject();
        // Meeting code and role come from flowEnter; every other parameter is read from
        // UserPreferences.
        params.put("jobCode", UserPreferences.getJobCode());
        params.put("meetingCode", flowEnter.meetingCode);
        params.put("meetingRole", flowEnter.meetingRole);
        params.put("userCode", UserPreferences.getUser_account());
        params.put("contrastJobCode", UserPreferences.getContrastJobCode());
        params.put("groupCode", UserPreferences.getGroupCode());
        params.put("deptCode", UserPreferences.getAgentDeptCode());
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/start/init", params, new LocalCallback<StartInitBean>() {
            @Override
            public void onResult(StartInitBean bean) {
                super.onResult(bean);
                LogUtil2.d("MeetingActivityHousekee", "kirintor/start/initresult:"+bean);
                if (null == bean || getView() == null || getView().getViewContext() == null) {
                    return;
                }
                // The order matters: startInit must be stored before applyServerTime and
                // fillLayout read it, and the timer must be synced before fillLayout formats its
                // date.
                startInit = bean;
                applyServerTime();
                fillLayout();
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                ToastUtils2.showToast(errorMsg);
            }
        });

    }

    @Override
    public void signDo(String code) {
        // An empty scanned code shows a toast and sends no request.
        if (TextUtils.isEmpty(code)) {
            ToastUtils2.showToast("扫描二维码连接不正确");
            return;
        }
        // The QR path sends the scanned value as meetingCode with withQrcode true. laterSign sends
        // flowEnter.meetingCode with withQrcode false.
        postSign(UrlConfig.baseUrl + "kirintor/sign/do", code, true);
    }

    @Override
    public void setAddress(String address, double latitude, double longitude) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean isSignBtnStatusLater() {
        // Returns false until start/init has returned, and true only when signBtnStatus equals 2.
        return startInit != null && startInit.signBtnStatus == 2;
    }

    @Override
    public void laterSign() {
        // Before flow/enter has returned this is a silent no-op.
        if (null != flowEnter)
            postSign(UrlConfig.baseUrl + "kirintor/sign/do", flowEnter.meetingCode, false);
    }

    /**
     * 签到动作.
     */
    private void postSign(String url, String code, boolean withQrcode) {
        // Positioning counts as present only when latitude, longitude and address are all set. If
        // setAddress was never called, the defaults (0, 0, null) give 0. A latitude of 31.2 with a
        // longitude of 0 also gives 0.
        int isPositioning = 1;
        if (latitude == 0 || TextUtils.isEmpty(address) || longitude == 0)
            isPositioning = 0;
        JSONObject params = new JSONObject();
        params.put("address", address);
        params.put("meetingCode", code);
        params.put("isPositioning", isPositioning);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("signUserName", UserPreferences.getAgentName());
        params.put("userCode", UserPreferences.getUser_account());
        params.put("withQrcode", withQrcode);
        // Nothing is sent before flow/enter has returned, because the meeting role always comes
        // from flow/enter.
        if (null == flowEnter) {
            return;
        }
        params.put("meetingRole", flowEnter.meetingRole);
        GateWayService.requestGateWayService(getView().getViewContext(), url, params, new LocalCallback<SignDoModel>() {
            @Override
            public void onResult(SignDoModel signDoModel) {
                super.onResult(signDoModel);
                if (null == signDoModel || getView() == null || getView().getViewContext() == null) {
                    return;
                }
                ToastUtils2.showToast("签到成功");
                // A successful sign-in reloads start/init so the layout shows the new sign-in
                // state.
                refresh();
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                ToastUtils2.showToast(errorMsg);
            }
        });
    }

    /**
     * 将服务器时间同步到计时器.
     */
    private void applyServerTime() {
        // The timer status is always taken from startInit. The current time is replaced only when
        // serverTime is non-empty and passes GpsUtils.isNumeric; otherwise the timer keeps its own
        // value.
        timer.setStatus(startInit);
        if (startInit != null && !TextUtils.isEmpty(startInit.serverTime) && GpsUtils.isNumeric(startInit.serverTime))
            timer.setCurrentMills(Long.valueOf(startInit.serverTime));
    }

    /**
     * 填充界面内容.
     */
    private void fillLayout() {
        // The layout is filled only while the view is active and start/init data exists.
        if (getView().isActive() && startInit != null) {
            // Formats only month and day, using the default locale and time zone, from the timer's
            // server-synced millis.
            String currentDate = new SimpleDateFormat("MM月dd日").format(new Date(timer.getCurrentMills()));
            getView().fillLayoutData(startInit, currentDate);
        }
    }
}
