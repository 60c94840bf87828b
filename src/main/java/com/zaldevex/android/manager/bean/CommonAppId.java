package com.zaldevex.android.manager.bean;

/**
 * Answer of AppCommon/customer/createAppId: the app id the server gave this device.
 */
public class CommonAppId {
    private String appId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
