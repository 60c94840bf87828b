/*
 * Loads one gateway's detail from the server, fills the page with it, and shows the Wi-Fi name,
 * key and signal level of the chosen band. The gateway uuid comes from the launch intent. A failed
 * load shows a network error view, and tapping it reloads. mGatewayDetail and wifi5gEnabled are
 * shared by the load, the band switch, the edit screen launch and MQTT pushes. A push replaces the
 * Wi-Fi data and redraws the same band. start() must complete a load with a body before
 * changeWifiInfo or toEditWifiINfo is called.
 */
package com.zaldevex.zsmart.workstation.device.gateway;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.datacenter.remote.listener.RequestStateListener;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.zsmart.workstation.base.GroupPresenter;
import com.zaldevex.zsmart.workstation.common.util.DeviceControlUtil;
import com.zaldevex.zsmart.workstation.common.util.DeviceEvent;
import com.zaldevex.zsmart.workstation.common.util.NetErrorUtil;
import com.zaldevex.zsmart.workstation.config.AppConfig;
import com.zaldevex.zsmart.workstation.config.api.ApiConstants;
import com.zaldevex.zsmart.workstation.device.api.DeviceRemoteApi;
import com.zaldevex.zsmart.workstation.model.device.responsebody.DeviceGatewayDetailBean;
import com.zaldevex.zsmart.workstation.model.device.responsebody.MqttMessageBody;

/**
 * 网关的 presenter
 */
public class GatewayDetailPresenter extends GroupPresenter<GatewayDetailContract.View2>
        implements GatewayDetailContract.Presenter {

    /**
     * Read once in the constructor and not changed afterwards. It is used for the detail request,
     * the help URL and the edit intent, and it is null when the intent has no "devUuid" extra.
     */
    private String mDevUuid;

    /**
     * Null until the first successful load that returns a body.
     */
    private DeviceGatewayDetailBean mGatewayDetail;

    /**
     * Band currently shown: true is 5 GHz, false is 2.4 GHz. It starts at 5 GHz, so the first load
     * shows 5 GHz data. A reload or a push then keeps whatever band was chosen last.
     */
    private boolean wifi5gEnabled = true;



    /**
     * The view must be an Activity, because the "devUuid" extra is read from its launch intent.
     * Creating this presenter also marks the current device as a gateway for the status dialog.
     */
    public GatewayDetailPresenter(GatewayDetailContract.View2 view) {
        super(view);
        mDevUuid = ((Activity) view).getIntent().getStringExtra("devUuid");
        loadingDialog.setNowDeviceIsGageWay(true);
    }

    @Override
    public void start() {
        // The only automatic load; after this, the page reloads only when the network error view
        // is tapped.
        loadGatewayDetail();
    }

    /**
     * 加载网关的 详情
     */
    private void loadGatewayDetail() {
        // The request is asynchronous, and all view updates happen inside the listener callbacks
        // below.
        DeviceRemoteApi.gatewayDetailPage(getView().getViewContext(),
                AppConfig.deviceId,
                mDevUuid,
                new RequestStateListener<DeviceGatewayDetailBean>() {
                    @Override
                    public void onSuccess(int code, DeviceGatewayDetailBean bean) {

                        // Clears any error view left by an earlier onFailure, so a successful
                        // retry removes it.
                        NetErrorUtil.hideNetError((Activity) getView());
                        // The result is stored before the null check, so a null body replaces any
                        // detail loaded earlier. changeWifiInfo and toEditWifiINfo read
                        // mGatewayDetail without a null check, so they expect a successful load
                        // with a body first. upDateMessage ignores pushes until then.
                        mGatewayDetail = bean;
                        if (bean == null) {
                            return;
                        }
                        getView().setRid(bean.getRid());
                        getView().setRname(bean.getRname());
                        getView().setDeviceName(bean.getDevName());

                        getView().setAllowDel(bean.getAllowDel());

                        // Room and device names are joined with a dash, e.g. rname "A101" and
                        // devName "Hub" give the title "A101-Hub".
                        getView().setTitleTxt(bean.getRname() + "-" + bean.getDevName());

                        // Passes the online flag, uuid and product type to the inherited
                        // updateLoading.
                        updateLoading((bean.getIsOnline()), bean.getDevUuid(),bean.getProdTypeId());

                        // Only isOnline == 1 counts as online; 0 or any other value shows the
                        // gateway as offline.
                        getView().setDeviceIsOnLine(bean.getIsOnline()==1);

                        DeviceControlUtil.deviceConnectChange(bean.getDevUuid(),bean.getIsOnline());
                        // Redraws with the stored band instead of resetting to 5 GHz, so a reload
                        // keeps the user's choice.
                        changeWifiInfo(wifi5gEnabled);

                        getView().webViewInitialByContent(mGatewayDetail.getOffLineMessage());

                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                        // The retry listener reports the tap to both tracking SDKs around a fresh
                        // call to loadGatewayDetail.
                        NetErrorUtil.showNetError((Activity) getView(), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                VdsAgent.onClick(this, view);
                                loadGatewayDetail();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });

                    }
                });
    }

    @Override
    public void toDeviceHelp() {

        Bundle paramsBundle = new Bundle();

        // The help page receives the gateway uuid as the devUuid query parameter, and the router
        // reads the URL from the "url" key.
        paramsBundle.putString("url", ApiConstants.Urls.DEVICE_HELP_URL + "?devUuid=" + mDevUuid);
        // The view is cast to Context, so it must be an Activity here as well.
        ActivityRouter.open((Context) getView(), "zaldevexCustomer://zrRentModule/h5WJFunction", paramsBundle);
    }

    @Override
    public void changeWifiInfo(boolean wifi5gEnabled ) {
        // The band is stored before drawing, so toEditWifiINfo and later pushes use the same band.
        // The Wi-Fi info object for that band must be non-null. Intensity "3" shows strong, "2"
        // medium and "1" weak. Any other value, including null, falls through to strong; e.g. "0"
        // shows "WIFI信号强".
        this.wifi5gEnabled = wifi5gEnabled;
        if (wifi5gEnabled) {
            getView().setPassword(mGatewayDetail.getWifiInfo5().getKey());
            getView().setUserName(mGatewayDetail.getWifiInfo5().getSsid());
            if ("3".equals(mGatewayDetail.getWifiInfo5().getIntensity())) {
                getView().setWifiStatusTxt("WIFI信号强");
            } else if ("2".equals(mGatewayDetail.getWifiInfo5().getIntensity())) {
                getView().setWifiStatusTxt("WIFI信号中");
            } else if ("1".equals(mGatewayDetail.getWifiInfo5().getIntensity())) {
                getView().setWifiStatusTxt("WIFI信号弱");
            }else {
                getView().setWifiStatusTxt("WIFI信号强");
            }

        } else {
            // The 2.4 GHz branch maps key, SSID and intensity the same way from getWifiInfo24().
            getView().setPassword(mGatewayDetail.getWifiInfo24().getKey());
            getView().setUserName(mGatewayDetail.getWifiInfo24().getSsid());
            if ("3".equals(mGatewayDetail.getWifiInfo24().getIntensity())) {
                getView().setWifiStatusTxt("WIFI信号强");
            } else if ("2".equals(mGatewayDetail.getWifiInfo24().getIntensity())) {
                getView().setWifiStatusTxt("WIFI信号中");
            } else if ("1".equals(mGatewayDetail.getWifiInfo24().getIntensity())) {
                getView().setWifiStatusTxt("WIFI信号弱");
            }else {
                getView().setWifiStatusTxt("WIFI信号强");
            }
        }
    }

    @Override
    public void toEditWifiINfo() {
        // Sends the uuid, the product type, and the SSID, key and useType of the band shown now.
        // For example, after changeWifiInfo(false) the 2.4 GHz values are sent.
        Intent intent = new Intent(getView().getViewContext(), ZsworkDeviceGateWayChangeActivity.class);
        intent.putExtra("devUuid", mDevUuid);
        intent.putExtra("prodTypeId", mGatewayDetail.getProdTypeId());
        if (wifi5gEnabled) {
            intent.putExtra("wifiName", mGatewayDetail.getWifiInfo5().getSsid());
            intent.putExtra("wifiPassword", mGatewayDetail.getWifiInfo5().getKey());
            intent.putExtra("useType", mGatewayDetail.getWifiInfo5().getUseType());
        } else {
            intent.putExtra("wifiName", mGatewayDetail.getWifiInfo24().getSsid());
            intent.putExtra("wifiPassword", mGatewayDetail.getWifiInfo24().getKey());
            intent.putExtra("useType", mGatewayDetail.getWifiInfo24().getUseType());
        }
        getView().getViewContext().startActivity(intent);
    }

    @Override
    public void upDateMessage(DeviceEvent message) {
        // The event data must be an MqttMessageBody; any other payload type makes this cast throw
        // ClassCastException.
        MqttMessageBody mqttMessageBody = (MqttMessageBody) message.getData();
        // Pushes are ignored until a detail has loaded, and also when they are for another device.
        // The loaded detail's uuid must be non-null for the comparison.
        if(mGatewayDetail != null && mGatewayDetail.getDevUuid().equals(mqttMessageBody.getDevUuid())){
        // Only the two Wi-Fi info objects are replaced; the online state and names keep their
        // loaded values.
        mGatewayDetail.setWifiInfo24(mqttMessageBody.getWifiInfo24());
        mGatewayDetail.setWifiInfo5(mqttMessageBody.getWifiInfo5());
        changeWifiInfo(wifi5gEnabled);}
    }
}
