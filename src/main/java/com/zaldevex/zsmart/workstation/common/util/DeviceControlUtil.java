/*
 * Sends device control commands and keeps pages in step through EventBus DeviceEvents: type 1
 * carries an MqttMessageBody with device state, and type 2 carries online status. The main
 * ControlDeviceByOper overload checks the login and can throttle repeat commands to the same
 * device. It then builds the request, posts the fallback state, dispatches the request and posts
 * the new state, and it reposts the fallback state if the request fails. openOrCloseDevice derives
 * the command and both state maps from a two-element group, while the detail helpers only
 * republish known state. The throttle record lives in static fields shared by all callers.
 */
package com.zaldevex.zsmart.workstation.common.util;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.commonlib.utils.StringUtils;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.zaldevex.datacenter.remote.listener.RequestStateListener;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.zsmart.workstation.config.AppConfig;
import com.zaldevex.zsmart.workstation.common.remote.requestbody.ControlDeviceByAbstractOperCodeReq;
import com.zaldevex.zsmart.workstation.common.remote.requestbody.RequestMessage;
import com.zaldevex.zsmart.workstation.common.remote.status.DeviceStatusInfo;
import com.zaldevex.zsmart.workstation.device.api.DeviceRemoteApi;
import com.zaldevex.zsmart.workstation.model.device.responsebody.DevElementListBean;
import com.zaldevex.zsmart.workstation.model.device.responsebody.DeviceDetailBean;
import com.zaldevex.zsmart.workstation.model.device.responsebody.GroupInfoBean;
import com.zaldevex.zsmart.workstation.model.device.responsebody.MqttMessageBody;
import com.zaldevex.zsmart.workstation.model.device.responsebody.RoomDeviceBean;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DeviceControlUtil {
    private static String TAG = DeviceControlUtil.class.getSimpleName();

    //一秒之内，不能重复向同一个设备发送指令
    private static final int SEND_TIME_LIMIT = 1000;


    public static void openOrCloseDevice(Activity activity, RoomDeviceBean roomDeviceBean) {
        // Unpacks the bean and delegates; roomDeviceBean itself must not be null.
        openOrCloseDevice(activity, roomDeviceBean.getDevUuid(), roomDeviceBean.getProdTypeId(), roomDeviceBean.getGroupInfo(), roomDeviceBean.getDevStateMap());
    }

    /**
     * 设备开关按钮，在分组的两个状态之间切换
     *
     * @param activity
     * @param devUuid
     * @param prodTypeId 设备类型
     * @param gourpInfo
     */
    public static void openOrCloseDevice(Activity activity, String devUuid, String prodTypeId, GroupInfoBean gourpInfo, Map<String, Object> devStateMap) {
        //如果无分组信息，无法做任何操作
        if (gourpInfo == null || devStateMap == null) {
            return;
        }
        List<DevElementListBean> devElementList = gourpInfo.getDevElementList();

        // A toggle needs exactly two elements, one per state; any other count does nothing.
        if (devElementList == null || devElementList.size() != 2) {
            return;
        }
        //需要修改的状态
        Map<String, Object> changeStateMap = new HashMap<>();

        //指令
        String prodOperCode = "";
        //保持不变的状态
        Map<String, Object> correctStateMap = new HashMap<>();
        //获取两种状态的切换的参数
        for (int i = 0; i < devElementList.size(); i++) {
            // Each element is compared with the device's current value for its state code. A match
            // becomes the state to keep, and a mismatch becomes the state to switch to and
            // supplies the operation code. Example: elements power=on (code A) and power=off (code
            // B) with current power=on give keep {power:on}, change {power:off} and code B.
            DevElementListBean devElementListBean = devElementList.get(i);
            //该状态的状态值
            String value = devElementListBean.getValue();
            //当前的设备状态
            String currentStateValue = (String) devStateMap.get(devElementListBean.getProdStateCode());

            // A missing current value or element value aborts the whole toggle before anything is
            // sent.
            if (StringUtils.isNull(currentStateValue) || StringUtils.isNull(value)) {
                //状态值为空，因此不能操作
                return;
            }

            //判断如果两个值相同，那么这个状态就是修改后不变的状态
            if (currentStateValue.equals(value)) {
                //保留不变的状态
                correctStateMap.put(devElementListBean.getProdStateCode(), devElementListBean.getValue());
            } else {
                //如果值不相同，那么这个状态需要修改
                changeStateMap.put(devElementListBean.getProdStateCode(), devElementListBean.getValue());

                // If both elements differ, the later element's code wins; if both match, the code
                // stays empty and the change map stays empty. The kept-state map is sent as the
                // fallback state and the change map as the new state, with no parameter and no
                // throttle.
                prodOperCode = devElementListBean.getProdOperCode();
            }
        }
        //执行设备控制的指令
        ControlDeviceByOper(activity, prodOperCode, devUuid, prodTypeId, changeStateMap, correctStateMap, null, false);
    }


    /**
     * 发送设备控制请求，失败时通知页面恢复状态
     *
     * @param activity
     * @param deviceByAbstractOperCodeReq
     * @param responseState
     */
    public static void ControlDeviceByOper(Activity activity, ControlDeviceByAbstractOperCodeReq deviceByAbstractOperCodeReq,
                                           boolean isSuccess, boolean updateAll,
                                           Map<String, Object> responseState) {
        // Sends a prebuilt request after setting its hid from AppConfig.uid. Nothing is posted
        // before sending or on success, and a failure posts responseState for the device as a type
        // 1 event so the page can roll back.
        final ControlDeviceByAbstractOperCodeReq req = deviceByAbstractOperCodeReq;

        req.setHid(AppConfig.uid);

        DeviceRemoteApi.controlDeviceByAbstractOperCode(activity, req, new RequestStateListener<DeviceStatusInfo>() {
            @Override
            public void onSuccess(int code, DeviceStatusInfo result) {
            }

            @Override
            public void onFailure(Throwable error) {
                //更新属性状态
                MqttMessageBody result = new MqttMessageBody(req.getDevUuid(), false, responseState);

                DeviceEvent deviceEvent = new DeviceEvent(1, null, result);
                EventBus.getDefault().post(deviceEvent);
            }
        });
    }

    /**
     * Republishes a fetched detail as a type 1 state event carrying the device name and update-all
     * flag, then as a type 2 online event; a null detail does nothing.
     */
    public static void controlDeviceByDetail(DeviceDetailBean detailBean, boolean isUpdateAll) {
        if (detailBean != null) {
            String dev = detailBean.getDevUuid();
            Map<String, Object> devStateMap = detailBean.getDevStateMap();

            MqttMessageBody result = new MqttMessageBody(dev, false, devStateMap);
            //设置设备名称
            result.setDevName(detailBean.getDevName());
            result.setUpdateAll(isUpdateAll);
            DeviceEvent deviceEvent = new DeviceEvent(1, null, result);
            EventBus.getDefault().post(deviceEvent);

            deviceConnectChange(detailBean.getDevUuid(), detailBean.getIsOnline());
        }
    }


    public static void deviceConnectChange(String devUuid, int isOnline) {
        if (devUuid != null) {
            // Carries only the device id and online value; a null id posts nothing.
            MqttMessageBody result = new MqttMessageBody();
            result.setDevUuid(devUuid);
            result.setIsOnline(isOnline);
            DeviceEvent deviceEvent = new DeviceEvent(2, null, result);
            EventBus.getDefault().post(deviceEvent);
        }
    }

    public static void controlDeviceByDetail(String devUuid, Map<String, Object> devStateMap, boolean isUpdateAll) {
        // Only the state map is checked for null; devUuid is passed through as given.
        if (devStateMap != null) {

            MqttMessageBody result = new MqttMessageBody(devUuid, false, devStateMap);
            result.setUpdateAll(isUpdateAll);
            DeviceEvent deviceEvent = new DeviceEvent(1, null, result);
            EventBus.getDefault().post(deviceEvent);
        }
    }


    /**
     * 发送设备控制指令
     *
     * @param activity
     * @param prodOperCode
     * @param devUuid
     * @param prodTypeId
     * @param newState
     */
    public static void ControlDeviceByOper(Activity activity, String prodOperCode, String devUuid, String prodTypeId, Map<String, Object> newState,
                                           Map<String, Object> responseState) {
        // Same as the fuller overloads, with no parameter and no throttle.
        ControlDeviceByOper(activity, prodOperCode, devUuid, prodTypeId, newState, responseState, null);
    }


    /**
     * 发送设备控制指令
     *
     * @param activity
     * @param prodOperCode
     * @param devUuid
     * @param prodTypeId
     * @param newState
     */
    public static void ControlDeviceByOper(Activity activity, String prodOperCode, String devUuid, String prodTypeId, Map<String, Object> newState,
                                           Map<String, Object> responseState, String param) {
        // Passes the throttle flag as false, so these calls never check or update the last-send
        // record.
        ControlDeviceByOper(activity, prodOperCode, devUuid, prodTypeId, newState, responseState, param, false);
    }


    //上次发送指令的设备和时间
    private static String lastDeviceCode;
    /**
     * Together with lastDeviceCode, records the last throttled send; both fields are static and
     * shared by every caller and device.
     */
    private static long lastSendTime;

    /**
     * @param activity
     * @param prodOperCode       产品操作指令
     * @param devUuid            设备id
     * @param prodTypeId         产品类型id
     * @param newState           新的设备状态
     * @param responseState      发送指令前及失败时通知页面的状态
     * @param param              设备控制参数
     * @param isAddSendTimeLimit 是否添加发送时间限制
     */
    public static void ControlDeviceByOper(final Activity activity, final String prodOperCode, final String devUuid, final String prodTypeId, Map<String, Object> newState,
                                           final Map<String, Object> responseState, String param, boolean isAddSendTimeLimit) {
        // Without a login, the command is dropped and a dialog offers to open the login route on
        // confirm; no state event is posted.
        if (!UserUtils.getLoginState()) {
            CommonDialog.newBuilder(activity).setTitle("提示").setCancelText("取消").setConfirmText("确定").setContent("登录失效，请重新登录")
                    .setOnConfirmClickListener(new CommonDialog.OnConfirmClickListener() {
                        @Override
                        public void onClick(View view, boolean confirm) {
                            if (confirm) {
                                ActivityRouter.open(activity, "zaldevexCustomer://zrLoginModule/login");
                            }
                        }
                    }).build().show();
            return;
        }

        //检测是否发送频率过高
        if (isAddSendTimeLimit) {
            // The check is skipped until one throttled send has been recorded. Example: device A
            // at 1000 ms and again at 1600 ms gives a gap of 600, which is under 1000, so a toast
            // is shown and nothing is sent. The record keeps 1000, so a retry at 2100 ms passes. A
            // different device id passes and becomes the new record.
            if (StringUtils.notNull(lastDeviceCode) && lastSendTime != 0) {
                long currentSendTime = System.currentTimeMillis();
                if (lastDeviceCode.equals(devUuid)) {
                    if ((currentSendTime - lastSendTime) < SEND_TIME_LIMIT) {
                        ToastHelper.showToast("发送指令频繁，稍后再试");
                        return;
                    }
                }
            }
            // Only sends that pass the check update the record.
            lastSendTime = System.currentTimeMillis();
            lastDeviceCode = devUuid;
        }

        ControlDeviceByAbstractOperCodeReq deviceByAbstractOperCodeReq = new ControlDeviceByAbstractOperCodeReq();

        deviceByAbstractOperCodeReq.setProdOperCode(prodOperCode);
        deviceByAbstractOperCodeReq.setDevUuid(devUuid);
        deviceByAbstractOperCodeReq.setProdTypeId(prodTypeId);
        // hid and sid come from AppConfig and empno from the current user; param may be null.
        deviceByAbstractOperCodeReq.setHid(AppConfig.uid);
        deviceByAbstractOperCodeReq.setSid(AppConfig.deviceId);
        deviceByAbstractOperCodeReq.setEmpno(UserUtils.getUid());

        deviceByAbstractOperCodeReq.setParam(param);

        RequestMessage requestMessage = new RequestMessage();
        requestMessage.setMsgBody(deviceByAbstractOperCodeReq);
        requestMessage.setMsgType("controlDevice");
        // Adds the send time in milliseconds to the header map built by the RequestMessage
        // constructor.
        requestMessage.getMsgHeader().put("appDate", String.valueOf(new Date().getTime()));

        String jsonReq = JSON.toJSONString(requestMessage);

        //先更新状态，再发送指令
        MqttMessageBody mqttMessageBody = new MqttMessageBody(devUuid, false, responseState);
        // responseState is posted first, so the page shows the fallback state before the request
        // goes out.
        DeviceEvent pushEvent = new DeviceEvent(1, null, mqttMessageBody);
        //通知页面更新状态
        EventBus.getDefault().post(pushEvent);

        /**
         * 在这里执行指令
         */
        DeviceRemoteApi.controlDeviceByAbstractOperCode(activity, deviceByAbstractOperCodeReq, new RequestStateListener<DeviceStatusInfo>() {
            // Success posts nothing, because the new state is published at dispatch time below.
            @Override
            public void onSuccess(int code, DeviceStatusInfo result) {
            }

            @Override
            public void onFailure(Throwable error) {
                //更新属性状态
                MqttMessageBody result = new MqttMessageBody(devUuid, false, responseState);

                // On failure the fallback state is posted again, so the page drops the new state.
                DeviceEvent deviceEvent = new DeviceEvent(1, null, result);
                EventBus.getDefault().post(deviceEvent);
            }
        });


        //再用新的状态通知页面更新
        MqttMessageBody mqttMessageBodyChange = new MqttMessageBody(devUuid, false, newState);
        // The new state is posted right after the request is handed to DeviceRemoteApi, without
        // waiting for the result listener.
        DeviceEvent pushEventChange = new DeviceEvent(1, null, mqttMessageBodyChange);
        //通知页面再次更新状态
        EventBus.getDefault().post(pushEventChange);

    }


    /**
     * 复制一份map
     *
     * @param map
     * @return
     */
    public static Map mapCopy(Map map) {
        // Makes a shallow copy in which null values become empty strings, and a null map gives an
        // empty map. Example: {a=null, b=1} becomes {a="", b=1}.
        Map hashMap = new HashMap();
        if (map == null) {
            return hashMap;
        }
        Set set = map.entrySet();
        for (Object obj : set) {
            Object key = ((Map.Entry) obj).getKey();
            hashMap.put(key, map.get(key) != null ? map.get(key) : "");
        }
        return hashMap;
    }
}
