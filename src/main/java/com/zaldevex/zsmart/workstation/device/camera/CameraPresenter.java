/*
 * Drives the camera detail screen. queryDeviceStatus fetches the device detail, stores it in
 * deviceDetail, passes the SDK credentials to the view and renders every status group through
 * applyDeviceStatus. Each oper method turns a button press into a control request by taking an
 * operation code from a named group in the detail's group map. On success, the changed values are
 * applied as a partial update and merged into the stored state map. deviceDetail is set only by a
 * successful query, and the oper methods and gotoFullScreen read it.
 */
package com.zaldevex.zsmart.workstation.device.camera;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.qihoo.jiasdk.entity.Camera;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.datacenter.remote.listener.RequestStateListener;
import com.zaldevex.zsmart.workstation.base.BasePresenter2;
import com.zaldevex.zsmart.workstation.common.remote.requestbody.ControlDeviceByAbstractOperCodeReq;
import com.zaldevex.zsmart.workstation.common.remote.status.DeviceStatusInfo;
import com.zaldevex.zsmart.workstation.common.util.NetErrorUtil;
import com.zaldevex.zsmart.workstation.config.AppConfig;
import com.zaldevex.zsmart.workstation.device.api.DeviceRemoteApi;
import com.zaldevex.zsmart.workstation.device.util.MapItemRemover;
import com.zaldevex.zsmart.workstation.model.device.responsebody.ClarityBean;
import com.zaldevex.zsmart.workstation.model.device.responsebody.DevElementListBean;
import com.zaldevex.zsmart.workstation.model.device.responsebody.DeviceDetailCameraBean;
import com.zaldevex.zsmart.workstation.model.device.responsebody.GroupInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CameraPresenter extends BasePresenter2<CameraContract.View2>
        implements CameraContract.Presenter {

    /**
     * Read once from the launching Intent's "devUuid" extra, then sent with every query and
     * control request and passed on to the full-screen screen.
     */
    private String devUuid;

    /**
     * Latest detail from the query, null until the first success. Its state map is updated in
     * place after successful control requests, so later toggles compare against the newest values.
     */
    private DeviceDetailCameraBean deviceDetail;
    /**
     * Clarity options shown to the view. The list is rebuilt from the set_clarity_model group on
     * each full apply and sent to the full-screen screen as a JSON string.
     */
    private List<ClarityBean> clarityList = new ArrayList<>();
    /**
     * Position in clarityList of the option whose value matches the device state. It keeps its
     * previous value when nothing matches.
     */
    private int clarityIndex = 0;


    public CameraPresenter(CameraContract.View2 view) {
        super(view);
        // The view must be an Activity: this cast reads devUuid from its Intent, and the network
        // error overlay later casts the view the same way.
        Activity activity = (Activity) view;
        devUuid = activity.getIntent().getStringExtra("devUuid");
    }


    @Override
    public void reLoadSDK() {
        // Does nothing until a query has succeeded. After that it repeats the loadSDK call with
        // the stored credentials.
        if (deviceDetail != null)
            getView().loadSDK(deviceDetail.getUid(), deviceDetail.getUsid(), deviceDetail.getPushKey(), deviceDetail
                            .getSn(),
                    deviceDetail.getAppSnToken());
    }

    @Override
    public void getData() {
        queryDeviceStatus();
    }

    @Override
    public void operSleepStatic() {

        // Toggles the two-element set_on_off group; sendModeChange picks the element that differs
        // from the current state and sends its operation code.
        Map<String, GroupInfoBean> groupInfoMap = deviceDetail.getGroupInfoMap();
        GroupInfoBean groupInfoBean = null;
        if (groupInfoMap != null) {
            groupInfoBean = groupInfoMap.get("set_on_off");
        }
        sendModeChange(devUuid, deviceDetail.getProdTypeId(), groupInfoBean, deviceDetail.getDevStateMap());
    }

    @Override
    public void operMicrophoneStatic() {

        Map<String, GroupInfoBean> groupInfoMap = deviceDetail.getGroupInfoMap();
        GroupInfoBean groupInfoBean = null;
        if (groupInfoMap != null) {
            groupInfoBean = groupInfoMap.get("set_microphone_on_off");
        }
        sendModeChange(devUuid, deviceDetail.getProdTypeId(), groupInfoBean, deviceDetail.getDevStateMap());
    }

    @Override
    public void operTrackStatic() {

        Map<String, GroupInfoBean> groupInfoMap = deviceDetail.getGroupInfoMap();
        GroupInfoBean groupInfoBean = null;
        if (groupInfoMap != null) {
            groupInfoBean = groupInfoMap.get("set_track_on_off");
        }
        sendModeChange(devUuid, deviceDetail.getProdTypeId(), groupInfoBean, deviceDetail.getDevStateMap());
    }

    @Override
    public void operResetStatic() {
        // Reset is a one-shot action. The group must hold exactly one element, whose operation
        // code is sent without state values; otherwise nothing is sent.
        Map<String, GroupInfoBean> groupInfoMap = deviceDetail.getGroupInfoMap();
        GroupInfoBean groupInfoBean = null;
        if (groupInfoMap != null) {
            groupInfoBean = groupInfoMap.get("set_lensreset_renew");
        }
        if (groupInfoBean != null && groupInfoBean.getDevElementList() != null && groupInfoBean
                .getDevElementList().size() ==
                1) {

            DevElementListBean elementListBean = groupInfoBean.getDevElementList().get(0);
            controlDevice(elementListBean.getProdOperCode(), devUuid,
                    deviceDetail.getProdTypeId(), null, null);
        }
    }

    @Override
    public void operCarmeraClarity(String prodOperCode) {
        // Sends the given operation code with no state values attached.
        controlDevice(prodOperCode, devUuid, deviceDetail.getProdTypeId(), null, null);
    }

    @Override
    public void operNightMode(DevElementListBean bean) {
        // A single-entry map from the element's state code to its value, so a successful request
        // updates the night-vision selection through a partial apply.
        Map<String, Object> param = new HashMap<>();
        param.put(bean.getProdStateCode(), bean.getValue());
        controlDevice(bean.getProdOperCode(), devUuid, deviceDetail.getProdTypeId(), param, null);
    }

    @Override
    public void gotoFullScreen(Camera camera) {
        // Passes the full-screen screen what it needs to keep controlling the device: the SDK
        // camera object, the ids, the current clarity index and the option list as a JSON string.
        Intent intent = new Intent(getView().getViewContext(), ZsworkCameraFullScreenActivity.class);
        intent.putExtra("camera", camera);
        intent.putExtra("devUuid", devUuid);
        intent.putExtra("prodTypeId", deviceDetail.getProdTypeId());
        intent.putExtra("index", clarityIndex);
        intent.putExtra("beans", JSONObject.toJSONString(clarityList));
        // Lets startActivity work even when the view context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        getView().getViewContext().startActivity(intent);
    }

    private void queryDeviceStatus() {
        DeviceRemoteApi.QueryCameraDeviceStatus(getView().getViewContext(), devUuid,
                new RequestStateListener<DeviceDetailCameraBean>() {
                    @Override
                    public void onSuccess(int requestCode, DeviceDetailCameraBean deviceDetail) {
                        // The screen may close while the request is in flight; the view is then
                        // left untouched.
                        if (getView() == null) {
                            return;
                        }
                        if (!getView().isActive()) {
                            return;
                        }
                        NetErrorUtil.hideNetError((Activity) getView());
                        // Must be stored before applyDeviceStatus runs, because that method reads
                        // the group map and state map from this field.
                        CameraPresenter.this.deviceDetail = deviceDetail;

                        getView().loadSDK(CameraPresenter.this.deviceDetail.getUid(),
                                CameraPresenter.this.deviceDetail.getUsid(),
                                CameraPresenter.this.deviceDetail.getPushKey(),
                                CameraPresenter.this.deviceDetail.getSn(),
                                CameraPresenter.this.deviceDetail.getAppSnToken());

                        // Full apply: every group is rendered and the clarity list is rebuilt.
                        applyDeviceStatus(CameraPresenter.this.deviceDetail.getDevStateMap(), true);
                        getView().setDeviceOfflineStatus(CameraPresenter.this.deviceDetail.getIsOnline());
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Each tap on the error overlay re-runs the same query.
                        NetErrorUtil.showNetError((Activity) getView(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                queryDeviceStatus();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                });
    }

    /**
     * Builds a toggle request for a two-element group. Each element's value is compared with the
     * device's current value for its state code. The matching element goes into needInclude; the
     * other goes into changedMap and supplies the operation code. Example: elements A and B on
     * state code s, with s=A in devStateMap, give needInclude {s:A}, changedMap {s:B} and B's
     * operation code. Any missing value stops the method without sending a request.
     */
    private void sendModeChange(String devUuid, String prodTypeid, GroupInfoBean
            groupInfoBean, Map<String, Object> devStateMap) {

        if (groupInfoBean == null || devStateMap == null) {
            return;
        }

        Map<String, Object> changedMap = new HashMap<>();
        Map<String, Object> needInclude = new HashMap<>();

        List<DevElementListBean> elementList = groupInfoBean.getDevElementList();

        // Only a group of exactly two elements is treated as a toggle.
        if (elementList == null || elementList.size() != 2) {
            return;
        }

        String operCode = "";

        for (DevElementListBean bean : elementList) {
            String curr = bean.getValue();
            // State values are cast to String, so a non-string value in the map throws
            // ClassCastException.
            String t = (String) devStateMap.get(bean.getProdStateCode());
            if (StringUtils.isNull(t) || StringUtils.isNull(curr)) {
                return;
            }
            if (t.equals(curr)) {
                needInclude.put(bean.getProdStateCode(), bean.getValue());
            } else {
                changedMap.put(bean.getProdStateCode(), bean.getValue());
                operCode = bean.getProdOperCode();
            }
        }
        controlDevice(operCode, devUuid, prodTypeid, changedMap, needInclude);
    }


    /**
     * Sends an abstract operation code for the device, with the app's device id as sid and the
     * logged-in user id as empno. On success, changeVals is applied as a partial update, which
     * also merges it into the stored state map. The failure callback does nothing.
     */
    private void controlDevice(String prodOperCode, String devUuid, String prodTypeid, Map<String, Object> changeVals,
                               Map<String, Object> needInclude) {

        ControlDeviceByAbstractOperCodeReq req = new ControlDeviceByAbstractOperCodeReq();
        req.setProdOperCode(prodOperCode);
        req.setDevUuid(devUuid);
        req.setProdTypeId(prodTypeid);
        req.setSid(AppConfig.deviceId);
        req.setEmpno(UserUtils.getUid());

        DeviceRemoteApi.controlDeviceByAbstractOperCode(getView().getViewContext(), req,
                new RequestStateListener<DeviceStatusInfo>() {
                    @Override
                    public void onSuccess(int requestCode, DeviceStatusInfo status) {
                        // Skips UI updates if the screen has gone away during the request.
                        if (getView() == null) {
                            return;
                        }
                        if (!getView().isActive()) {
                            return;
                        }
                        applyDeviceStatus(changeVals, false);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                    }
                });
    }

    /**
     * Returns true when the detail is null, when its state map is null or empty, or when any of
     * the seven groups read by applyDeviceStatus is absent. applyDeviceStatus relies on this to
     * use those groups without further null checks.
     */
    private boolean isDetailIncomplete(DeviceDetailCameraBean detail) {

        if (detail == null) {
            return true;
        }
        Map<String, GroupInfoBean> groupInfoMap = detail.getGroupInfoMap();
        GroupInfoBean moon = null;
        GroupInfoBean power = null;
        GroupInfoBean reset = null;
        GroupInfoBean track = null;
        GroupInfoBean clarity = null;
        GroupInfoBean rotate = null;
        GroupInfoBean microphone = null;
        if (groupInfoMap != null) {
            moon = groupInfoMap.get("set_nightvision_on_off");
            power = groupInfoMap.get("set_on_off");
            reset = groupInfoMap.get("set_lensreset_renew");
            track = groupInfoMap.get("set_track_on_off");
            clarity = groupInfoMap.get("set_clarity_model");
            rotate = groupInfoMap.get("set_lensdirection_control");
            microphone = groupInfoMap.get("set_microphone_on_off");
        }
        return detail.getDevStateMap() == null || detail.getDevStateMap().size() == 0 ||
                groupInfoMap == null || moon == null || power == null || reset == null || track == null
                || clarity == null || rotate == null || microphone == null;
    }

    /**
     * Renders device state into the view. With isAll true, devStateMap is the full detail state
     * and the lists are rebuilt. With isAll false, it holds the changed values from a control
     * request: it is first passed through MapItemRemover together with the stored state, and at
     * the end merged into the stored state. Nothing is rendered when the resulting map is empty.
     */
    private void applyDeviceStatus(Map<String, Object> devStateMap, boolean isAll) {
        if (isDetailIncomplete(deviceDetail)) {
            return;
        }
        Map<String, GroupInfoBean> groupInfoMap = deviceDetail.getGroupInfoMap();
        GroupInfoBean power = groupInfoMap.get("set_on_off");
        GroupInfoBean moon = groupInfoMap.get("set_nightvision_on_off");
        GroupInfoBean reset = groupInfoMap.get("set_lensreset_renew");
        GroupInfoBean track = groupInfoMap.get("set_track_on_off");
        GroupInfoBean clarity = groupInfoMap.get("set_clarity_model");
        GroupInfoBean rotate = groupInfoMap.get("set_lensdirection_control");
        GroupInfoBean microphone = groupInfoMap.get("set_microphone_on_off");

        if (!isAll) {
            devStateMap = MapItemRemover
                    .RemoveItem(deviceDetail.getDevStateMap(), devStateMap);
        }
        if (devStateMap == null || devStateMap.size() == 0) {
            return;
        }

        //休眠模式状态
        List<DevElementListBean> powerList = power.getDevElementList();
        // A power group without exactly two elements ends the whole apply here. Microphone, track,
        // mode and clarity are then not rendered, and a partial update is not merged.
        if (powerList == null || powerList.size() != 2) {
            return;
        }
        for (DevElementListBean bean : powerList) {

            String curr = bean.getValue();
            String t = (String) devStateMap.get(bean.getProdStateCode());


            if (StringUtils.notNull(t)) {
                if (t.equals(curr)) {

                    // The mapping is reversed for power: element type 1 sets device status 2, and
                    // type 2 sets status 1.
                    if (1 == bean.getElementType()) {
                        getView().setDeviceStatus(2);
                    } else if (2 == bean.getElementType()) {
                        getView().setDeviceStatus(1);
                    }
                    break;
                }
            }
        }

        //收音状态
        List<DevElementListBean> microphoneList = microphone.getDevElementList();
        if (microphoneList != null && microphoneList.size() == 2) {
            for (DevElementListBean bean : microphoneList) {

                String curr = bean.getValue();
                String t = (String) devStateMap.get(bean.getProdStateCode());
                // Elements whose state code is absent are skipped, so a partial update that does
                // not touch the microphone leaves its display as it was.
                if (StringUtils.isNull(t)) {
                    continue;
                }
                if (t.equals(curr)) {
                    if (1 == bean.getElementType()) {
                        getView().setDeviceMicrophoneStatus(1);
                    } else if (2 == bean.getElementType()) {
                        getView().setDeviceMicrophoneStatus(2);
                    }
                    break;
                }
            }
        }
        //追踪状态
        List<DevElementListBean> trackList = track.getDevElementList();
        if (trackList != null && trackList.size() == 2) {
            for (DevElementListBean bean : trackList) {

                String curr = bean.getValue();
                String t = (String) devStateMap.get(bean.getProdStateCode());
                if (StringUtils.isNull(t)) {
                    continue;
                }
                if (t.equals(curr)) {
                    if (1 == bean.getElementType()) {
                        getView().setDeviceTrackStatus(1);
                    } else if (2 == bean.getElementType()) {
                        getView().setDeviceTrackStatus(2);
                    }
                    break;
                }
            }
        }

        //    set_nightvision_on_off
        List<DevElementListBean> modeList = moon.getDevElementList();
        // Night-vision groups may hold any number of modes, and the first element whose value
        // matches its state sets the selection. If an element's state code is missing, the loop
        // stops; only a full apply then clears the selection to -1. If no element matches, the
        // last pass clears it to -1 on partial applies as well. Example: with three modes and the
        // state matching the second, a full apply calls setModeData(list, 1) and a partial one
        // calls changeModeData(1).
        if (modeList != null && modeList.size() > 0) {
            for (int i = 0; i < modeList.size(); i++) {
                DevElementListBean bean = modeList.get(i);
                String t = (String) devStateMap.get(bean.getProdStateCode());
                if (!StringUtils.notNull(t)) {
                    if (isAll) {
                        getView().setModeData(modeList, -1);
                    }
                    break;
                }
                if (StringUtils.notNull(bean.getValue()) && t.equals(bean.getValue())) {
                    if (isAll) {
                        getView().setModeData(modeList, i);
                    } else {
                        getView().changeModeData(i);
                    }
                    getView().setModeStatus(bean.getElementType());

                    break;
                } else if (i + 1 == modeList.size()) {
                    getView().setModeData(modeList, -1);
                }
            }
        }

        // The list is cleared and rebuilt only when isAll is true, so partial updates pass the
        // view the existing list.
        if (isAll) {
            clarityList.clear();
        }
        //    set_clarity_model
        List<DevElementListBean> clarityBeans = clarity.getDevElementList();
        if (clarityBeans != null && clarityBeans.size() > 0) {
            if (isAll) {
                for (DevElementListBean bean : clarityBeans) {
                    ClarityBean clarityBean = new ClarityBean();
                    clarityBean.setOperName(bean.getOperName());
                    clarityBean.setProdOperCode(bean.getProdOperCode());
                    clarityList.add(clarityBean);
                }
            }

            // On partial applies the view receives the same list instance, unchanged since the
            // last full apply.
            getView().setCarmeraClarityData(clarityList);

            // Example: with three options and the state matching the second, clarityIndex becomes
            // 1; with no match, the previous index is kept.
            for (int i = 0; i < clarityBeans.size(); i++) {
                DevElementListBean bean = clarityBeans.get(i);
                String t = (String) devStateMap.get(bean.getProdStateCode());
                if (StringUtils.notNull(t) && StringUtils.notNull(bean.getValue()) && t.equals(bean.getValue())) {
                    clarityIndex = i;
                    break;
                }
            }
            getView().setCarmeraClaritySelectIndex(clarityIndex);
        }

        if (!isAll) {
            // Merging the reduced changes keeps deviceDetail current, so the next sendModeChange
            // compares against the new values.
            deviceDetail.getDevStateMap().putAll(devStateMap);
        }
    }
}
