/*
 * Base for device detail screens, holding a device's code, id, model, name, deviceUuid2 and type
 * for subclasses to fill and use; only the name has a public setter.
 */
package com.zaldevex.zsmart.workstation.base;

/**
 * 设备
 *
 * @param <T> 范型
 */
public abstract class ZsmartBaseDeviceDetailActivity<T extends Presenter> extends ZsworkPresenterBaseActivityV2<T> {

    protected String deviceCode;
    protected String deviceId;
    protected String deviceModel;
    protected String deviceName;
    protected String deviceUuid2;
    protected int deviceType;

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
