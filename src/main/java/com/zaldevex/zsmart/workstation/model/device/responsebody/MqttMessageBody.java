/*
 * Carries one device state message: device id and name, online flag, open flag, a state map and
 * the two WIFI info blocks. A flag tells whether the state map holds the full state or only the
 * changed part. The class only holds data and does no parsing or merging of its own.
 */
package com.zaldevex.zsmart.workstation.model.device.responsebody;

import java.util.Map;

public class MqttMessageBody {
    /**
     * The false initializer matches the default boolean value, so only the three-argument
     * constructor or setOpen can make it true.
     */
    private boolean isOpen = false;
    private String devUuid;
    private String devName;
    private int isOnline;
    // 是否全量上报，为true就是全量上报，false是局部上报
    private boolean isUpdateAll = false;
    private Map<String, Object> devStateMap;

    // wifi信息
    private DeviceWifiInfoBean wifiInfo24;
    private DeviceWifiInfoBean wifiInfo5;

    public MqttMessageBody() {

    }

    /**
     * Sets only devUuid, isOpen and devStateMap. devName stays null, isOnline stays 0, isUpdateAll
     * stays false and both WIFI blocks stay null.
     */
    public MqttMessageBody(String devUuid, boolean isOpen, Map<String, Object> devStateMap) {
        this.devUuid = devUuid;
        this.isOpen = isOpen;
        this.devStateMap = devStateMap;
    }

    public Map<String, Object> getDevStateMap() {
        return devStateMap;
    }

    public void setDevStateMap(Map<String, Object> devStateMap) {
        this.devStateMap = devStateMap;
    }

    public String getDevUuid() {
        return devUuid;
    }

    public void setDevUuid(String devUuid) {
        this.devUuid = devUuid;
    }

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * The setter is named setOpen to pair with isOpen(), so bean-style tools see the property as
     * open rather than isOpen.
     */
    public void setOpen(boolean open) {
        isOpen = open;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public boolean isUpdateAll() {
        return isUpdateAll;
    }

    public void setUpdateAll(boolean updateAll) {
        isUpdateAll = updateAll;
    }

    public DeviceWifiInfoBean getWifiInfo24() {
        return wifiInfo24;
    }

    public void setWifiInfo24(DeviceWifiInfoBean wifiInfo24) {
        this.wifiInfo24 = wifiInfo24;
    }

    public DeviceWifiInfoBean getWifiInfo5() {
        return wifiInfo5;
    }

    public void setWifiInfo5(DeviceWifiInfoBean wifiInfo5) {
        this.wifiInfo5 = wifiInfo5;
    }
}
