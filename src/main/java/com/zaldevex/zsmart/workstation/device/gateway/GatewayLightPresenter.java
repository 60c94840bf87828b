/*
 * Loads the gateway detail for the uuid in the launch intent and shows the room, title, online
 * state and light on/off state. editState toggles the light through DeviceControlUtil.
 * gatewayDetail is written by the load and read by editState. editState also changes its
 * devStateMap before sending the command, so the next toggle uses the new state. upDateMessage
 * does nothing, so the shown state changes only on a load or a toggle.
 */
package com.zaldevex.zsmart.workstation.device.gateway;

import android.app.Activity;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.datacenter.remote.listener.RequestStateListener;
import com.zaldevex.zsmart.workstation.base.GroupPresenter;
import com.zaldevex.zsmart.workstation.common.util.DeviceControlUtil;
import com.zaldevex.zsmart.workstation.common.util.DeviceEvent;
import com.zaldevex.zsmart.workstation.common.util.NetErrorUtil;
import com.zaldevex.zsmart.workstation.config.AppConfig;
import com.zaldevex.zsmart.workstation.device.api.DeviceRemoteApi;
import com.zaldevex.zsmart.workstation.device.util.DeviceOpenChecker;
import com.zaldevex.zsmart.workstation.model.device.responsebody.DevElementListBean;
import com.zaldevex.zsmart.workstation.model.device.responsebody.DeviceGatewayDetailBean;
import com.zaldevex.zsmart.workstation.model.device.responsebody.GroupInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 网关灯  的 presenter
 */
public class GatewayLightPresenter extends GroupPresenter<GatewayLightContract.View2>
        implements GatewayLightContract.Presenter {

    /**
     * Read once from the launch intent's "devUuid" extra.
     */
    private String devUuid;
    /**
     * Null until a load returns a body. While it is null, editState and updateLightState return at
     * once.
     */
    private DeviceGatewayDetailBean gatewayDetail;

    public GatewayLightPresenter(GatewayLightContract.View2 view) {
        super(view);
        devUuid = ((Activity) view).getIntent().getStringExtra("devUuid");
        loadingDialog.setNowDeviceIsGageWay(true);
    }

    @Override
    public void start() {
        loadDevicesDetail();
    }

    /**
     * 加载网关的 详情
     */
    private void loadDevicesDetail() {

        // Same gateway detail request as the gateway detail page, keyed by AppConfig.deviceId and
        // devUuid.
        DeviceRemoteApi.gatewayDetailPage(getView().getViewContext(),
                AppConfig.deviceId,
                devUuid,
                new RequestStateListener<DeviceGatewayDetailBean>() {
                    @Override
                    public void onSuccess(int code, DeviceGatewayDetailBean bean) {
                        NetErrorUtil.hideNetError((Activity) getView());
                        // Stored before the null check, so a null body clears an earlier detail
                        // and disables toggling.
                        gatewayDetail = bean;
                        if (bean == null) {
                            return;
                        }
                        getView().setRname(bean.getRname());
                        getView().setAllowDel(bean.getAllowDel());
                        getView().setTitleTxt(bean.getRname() + "-" + bean.getDevName());

                        // The returned boolean is not used here.
                        updateOnlineState(gatewayDetail.getIsOnline());

                        // The on/off state comes from DeviceOpenChecker, which reads the state map
                        // together with the "light" group's element definitions.
                        updateLightState(gatewayDetail.getDevStateMap());
                        DeviceControlUtil.deviceConnectChange(gatewayDetail.getDevUuid(),gatewayDetail.getIsOnline());
                        updateLoading((gatewayDetail.getIsOnline()), gatewayDetail.getDevUuid(),gatewayDetail.getProdTypeId());
                        getView().webViewInitialByContent(gatewayDetail.getOffLineMessage());
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Tapping the error view reports the tap to both tracking SDKs and reloads
                        // the detail.
                        NetErrorUtil.showNetError((Activity) getView(), v -> {
                            VdsAgent.lambdaOnClick(v);
                            loadDevicesDetail();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                });
    }

    @Override
    public void upDateMessage(DeviceEvent message) {
    }

    @Override
    public void editState(boolean editIsCharge) {
        // Toggling needs a loaded detail and a "light" group with exactly two elements; otherwise
        // nothing is sent.
        if (gatewayDetail == null) {
            return;
        }

        final Map<String, Object> devStateMap = gatewayDetail.getDevStateMap();
        Map<String, GroupInfoBean> groupInfoMap = gatewayDetail.getGroupInfoMap();
        GroupInfoBean groupInfoBean = null;
        if (groupInfoMap != null) {
            groupInfoBean = groupInfoMap.get("light");
        }

        if (groupInfoBean == null) {
            return;
        }

        List<DevElementListBean> devElementListBeans = groupInfoBean.getDevElementList();
        if (devElementListBeans == null || devElementListBeans.size() != 2) {
            return;
        }
        Map<String, Object> canControlMap = new HashMap<>();
        Map<String, Object> preserveMap = new HashMap<>();

        //建立 控制 map 遍历获取的 灯 状态 data ,准备 mqtt 控制
        String burKey = "";
        String burValue = "";
        String operKey = "";

        for (DevElementListBean devElementListBean : devElementListBeans) {
            final String prodStateCode = devElementListBean.getProdStateCode();

            // Each element's state code is looked up in the current state map. A missing or empty
            // value aborts the whole toggle before anything is sent, and a non-String value throws
            // ClassCastException.
            final String o1 = (String) devStateMap.get(prodStateCode);
            if (StringUtils.isNull(o1)) {
                return;
            }

            String o2 = devElementListBean.getValue();
            int elementType = devElementListBean.getElementType();
            if (StringUtils.isNull(o1) || StringUtils.isNull(o2)) {
                return;
            }


            //说明当前的设备的 操作码和设备的状态码已经是关闭状态了，则不再关闭
            if (o1.equals(o2)) {
                // This element's value already equals the current state, so it goes into
                // preserveMap and is not chosen as the target.
                preserveMap.put(devElementListBean.getProdStateCode(), devElementListBean.getValue());
                continue;
            }
            canControlMap.put(devElementListBean.getProdStateCode(), devElementListBean.getValue());

            // The element whose value differs from the current state becomes the target. For
            // example, with state "sw"="0", element A ("sw", value "1") and element B ("sw", value
            // "0"), B is preserved and A gives burKey "sw", burValue "1" and A's operation code.
            burKey = prodStateCode;
            burValue = o2;
            operKey = devElementListBean.getProdOperCode();

            // A target element of type 7 shows the light as on; any other type shows it as off,
            // before the command is sent.
            if (7 == elementType) {
                getView().setDevicesIsOpen(true);
            } else {
                getView().setDevicesIsOpen(false);
            }
        }

        //能走到这里就说明 已经可以进行 mqtt控制操作了
        //先修改本地状态,在控制 mqtt
        devStateMap.put(burKey, burValue);
        // The local state map already holds burValue at this point, so the next editState picks
        // the other element. The command carries the Activity, the operation code, the uuid, the
        // product type and both maps.
        DeviceControlUtil.ControlDeviceByOper(((Activity) getView()), operKey, gatewayDetail.getDevUuid(),
                gatewayDetail.getProdTypeId(), canControlMap, preserveMap);

    }
    /**
     * 更新灯的 状态
     *
     * @param devStateMap the dev state map
     */
    private void updateLightState(Map<String, Object> devStateMap) {

        if (gatewayDetail == null) {
            return;
        }
        getView().setDevicesIsOpen(DeviceOpenChecker.getDevicesIsOpen(devStateMap, gatewayDetail.getGroupInfoMap(), "light"));
    }
    /**
     * Update online state boolean.
     *
     * @param isOnline
     * @return the boolean
     */
    private boolean updateOnlineState(int isOnline) {
            // Online only when isOnline is 1, e.g. 0 shows offline and returns false.
            getView().setDevicesSate(isOnline == 1);
            return isOnline == 1;
    }
}
