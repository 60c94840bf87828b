/*
 * Presenter for the Wi-Fi name and password edit screen. The constructor reads the device
 * identifiers and the current Wi-Fi name and password once from the launching Intent. start copies
 * the current values into the view's fields. save sends them with the user's new values to
 * DeviceRemoteApi.modifyGatewayInfo and shows the success layout on success.
 */
package com.zaldevex.zsmart.workstation.device.gateway;

import android.app.Activity;

import com.zaldevex.datacenter.remote.listener.RequestStateListener;
import com.zaldevex.zsmart.workstation.base.GroupPresenter;
import com.zaldevex.zsmart.workstation.config.AppConfig;
import com.zaldevex.zsmart.workstation.device.api.DeviceRemoteApi;
import com.zaldevex.zsmart.workstation.model.device.requestbody.ZsmartModifyGatewayInfoReq;

public class WifiPasswordPresenter extends GroupPresenter<WifiPasswordContract.View2> implements WifiPasswordContract.Presenter {

    /**
     * wifi的真实名称
     */
    private String wifiName;

    /**
     * wifi的真实密码
     */
    private String wifiPassword;

    private String devUuid;

    private String prodTypeId;

    private String useType;


    public WifiPasswordPresenter(WifiPasswordContract.View2 mView) {
        super(mView);
        // Casting the view to Activity means the view passed in must be an Activity, or this
        // throws ClassCastException; each extra is read once and kept for every later save.
        devUuid = ((Activity) mView).getIntent().getStringExtra("devUuid");
        prodTypeId = ((Activity) mView).getIntent().getStringExtra("prodTypeId");
        useType = ((Activity) mView).getIntent().getStringExtra("useType");
        wifiName = ((Activity) mView).getIntent().getStringExtra("wifiName");
        wifiPassword = ((Activity) mView).getIntent().getStringExtra("wifiPassword");

    }

    @Override
    public void start() {
        // The + "" turns the value into a String; a missing extra arrives as null and becomes the
        // four letters null.
        getView().setWifiName(wifiName + "");
        getView().setWifiPassword(wifiPassword);
    }

    @Override
    public void save(String wifiName,String wifiPassword) {
        ZsmartModifyGatewayInfoReq request = new ZsmartModifyGatewayInfoReq();
        // The sid comes from the app-wide AppConfig.deviceId, not from the Intent, while the
        // gateway identifiers come from the extras read in the constructor.
        request.setSid(AppConfig.deviceId);
        request.setDevUuid(devUuid);
        request.setProdTypeId(prodTypeId);
        request.setWifiName(wifiName);
        request.setWifiPassword(wifiPassword);
        request.setUseType(useType);

        DeviceRemoteApi.modifyGatewayInfo(getView().getViewContext(), request, new RequestStateListener<Object>() {
            @Override
            public void onSuccess(int code, Object result) {
                // Runs on success only; the view hides the form and shows the success layout.
                getView().setChangeSuccess();
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }
}
