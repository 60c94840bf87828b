/*
 * Shared base for presenters of a device screen whose view is an Activity. The constructor reads
 * the device uuid and page origin from that Activity's intent, may overwrite the global
 * AppConfig.uid, and builds a gateway status dialog on the view's Context. start calls the
 * subclass's loadData. queryDeviceStatus fetches the device detail for devUuid, caches it in
 * deviceDetail, shows or hides a network error page whose retry calls loadData again, and forwards
 * the outcome to the caller. MQTT events for the same device uuid drive updateLoading, which keeps
 * the dialog up while the device is offline.
 */
package com.zaldevex.zsmart.workstation.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.datacenter.remote.listener.RequestStateListener;
import com.zaldevex.zsmart.workstation.config.AppConfig;
import com.zaldevex.zsmart.workstation.common.GatewayStatusDialog;
import com.zaldevex.zsmart.workstation.common.util.DeviceEvent;
import com.zaldevex.zsmart.workstation.common.util.NetErrorUtil;
import com.zaldevex.zsmart.workstation.device.api.DeviceRemoteApi;
import com.zaldevex.zsmart.workstation.model.device.responsebody.DevElementListBean;
import com.zaldevex.zsmart.workstation.model.device.responsebody.DeviceDetailBean;
import com.zaldevex.zsmart.workstation.model.device.responsebody.GroupInfoBean;
import com.zaldevex.zsmart.workstation.model.device.responsebody.MqttMessageBody;

import java.util.List;
import java.util.Map;

public abstract class DeviceDetailPresenter<T extends BaseView2> extends BasePresenter2<T> {

    /**
     * Last detail cached by queryDeviceStatus; stays null until a success arrives with both a
     * non-null listener and a non-null bean.
     */
    protected DeviceDetailBean deviceDetail;
    /**
     * Taken from the "devUuid" extra, or from "deviceUuid" when that is absent; null if neither is
     * set.
     */
    protected String devUuid;

    protected GatewayStatusDialog loadingDialog;
    private String pageOrigin;

    public DeviceDetailPresenter(T rootView) {
        super(rootView);
        // The view must be an Activity, because its intent supplies the identifiers and it is cast
        // to Context for the dialog below. The weak reference still holds rootView at this point,
        // so getView is not null.
        Intent intent = ((Activity) getView()).getIntent();
        if (intent != null) {
            devUuid = ((Activity) rootView).getIntent().getStringExtra("devUuid");
            if (devUuid == null) {
                devUuid = ((Activity) rootView).getIntent().getStringExtra("deviceUuid");
            }
            // A non-empty "hid" extra replaces the process-wide AppConfig.uid, so any code reading
            // AppConfig afterwards sees the new value.
            String hid = ((Activity) rootView).getIntent().getStringExtra("hid");
            if (hid != null && !"".equals(hid)) {
                AppConfig.uid = hid;
            }

            pageOrigin = intent.getStringExtra("page_origin");
            // With no page_origin extra, a non-empty parameterStr extra marks the page as opened
            // from a notice. For example, page_origin absent and parameterStr set gives pageOrigin
            // "notice".
            if (StringUtils.isEmpty(pageOrigin)) {
                String parameterStr = intent.getStringExtra("parameterStr");
                if (!StringUtils.isEmpty(parameterStr)) {
                    pageOrigin = "notice";
                }
            }
        }
        loadingDialog = new GatewayStatusDialog((Context) getView());
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void start() {
        // loadData is the subclass's only entry point from the lifecycle here. The retry on the
        // network error page calls it as well.
        loadData();
    }

    protected abstract void loadData();

    /**
     * Results are passed on only when both the listener and the response bean are non-null.
     * Otherwise a success just hides the network error and leaves deviceDetail unchanged.
     */
    protected void queryDeviceStatus(RequestStateListener<DeviceDetailBean> requestStateListener) {
        DeviceRemoteApi.QueryDeviceStatus(getView().getViewContext(),
                devUuid, new RequestStateListener<DeviceDetailBean>() {
                    @Override
                    public void onSuccess(int statusCode, DeviceDetailBean deviceDetailBean) {
                        NetErrorUtil.hideNetError((Activity) getView());
                        if (requestStateListener != null && deviceDetailBean != null) {
                            deviceDetail = deviceDetailBean;
                            requestStateListener.onSuccess(statusCode, deviceDetailBean);
                            // Runs after the caller's onSuccess, and gets its name and product
                            // type from the freshly cached deviceDetail.
                            onDeviceNameChanged(deviceDetail.getProdTypeId(),
                                    deviceDetail.getDevName());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // The error page's retry runs loadData, which repeats the whole subclass
                        // load and not only this query.
                        NetErrorUtil.showNetError((Activity) getView(),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        VdsAgent.onClick(this, v);
                                        loadData();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                        if (requestStateListener != null) {
                            requestStateListener.onFailure(e);
                        }
                    }
                });
    }

    /**
     * Empty hook. Subclasses override it to react to the name and product type returned by each
     * successful status query.
     */
    protected void onDeviceNameChanged(String prodTypeId, String devName) {

    }

    /**
     * Ignores events whose payload uuid differs from the given detail's uuid. The event data must
     * be an MqttMessageBody or the cast fails. Other event types for the same device are dropped
     * here.
     */
    protected void onMqttMessage(DeviceDetailBean deviceDetailBean, DeviceEvent deviceEvent) {
        if (deviceDetailBean == null || deviceEvent == null) {
            return;
        }
        MqttMessageBody mqttMessageBody = (MqttMessageBody) deviceEvent.getData();
        if (deviceDetailBean.getDevUuid().equals(mqttMessageBody.getDevUuid())) {
            // type 2: online state change
            if (2 == deviceEvent.getType()) {
                updateLoading(mqttMessageBody.getIsOnline(), deviceDetailBean.getDevUuid(),
                        deviceDetailBean.getProdTypeId());
            }
        }
    }

    /**
     * Keeps the dialog showing while isOnline is anything but 1; for example, 0 shows it and 1
     * dismisses it. The isShowing checks make a repeated call with the same state a no-op.
     */
    protected void updateLoading(int isOnline, String devUuid, String prodTypeId) {
        if (getView() != null && getView() instanceof Context) {
            if (loadingDialog == null) {
                return;
            }
            boolean isLoading = isOnline != 1;
            if (isLoading) {
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show(devUuid, prodTypeId);
                }
            } else {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        }
    }

    /**
     * Example: a group whose single element has code "power", mapped to "on" in valueMap, gives
     * "on". A two-element group gives "" even when every code is mapped.
     */
    public static String getDevicesShowValue(GroupInfoBean groupInfoBean,
                                             Map<String, Object> valueMap) {
        if (groupInfoBean == null) {
            return "";
        }
        if (valueMap == null) {
            return "";
        }
        List<DevElementListBean> devElementListBeanList = groupInfoBean.getDevElementList();
        if (devElementListBeanList != null && devElementListBeanList.size() != 0) {
            if (devElementListBeanList.size() == 1) {
                String prodStateCode = devElementListBeanList.get(0).getProdStateCode();
                if (!TextUtils.isEmpty(prodStateCode)) {
                    if (valueMap.get(prodStateCode) instanceof String) {
                        String value = (String) valueMap.get(prodStateCode);
                        if (StringUtils.notNull(value)) {
                            return value;
                        }
                    }
                }
            }
        }
        return "";
    }
}
