package com.zaldevex.zsmart.workstation.model.device.responsebody;

import java.io.Serializable;

/** One Wi-Fi band of a gateway: its name, password, signal strength ("1" to "3") and use. */
public class DeviceWifiInfoBean implements Serializable {
    private String ssid;
    private String key;
    private String intensity;
    private String useType;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getIntensity() {
        return intensity;
    }

    public void setIntensity(String intensity) {
        this.intensity = intensity;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }
}
