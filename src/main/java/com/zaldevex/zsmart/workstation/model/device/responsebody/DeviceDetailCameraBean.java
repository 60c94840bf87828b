package com.zaldevex.zsmart.workstation.model.device.responsebody;

/**
 * 摄像头设备详情: the device detail plus what the camera player's SDK logs in with (uid, usid,
 * pushKey and the app's token for the device's serial number).
 */
public class DeviceDetailCameraBean extends DeviceDetailBean {
    private String uid;
    private String usid;
    private String pushKey;
    private String appSnToken;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsid() {
        return usid;
    }

    public void setUsid(String usid) {
        this.usid = usid;
    }

    public String getPushKey() {
        return pushKey;
    }

    public void setPushKey(String pushKey) {
        this.pushKey = pushKey;
    }

    public String getAppSnToken() {
        return appSnToken;
    }

    public void setAppSnToken(String appSnToken) {
        this.appSnToken = appSnToken;
    }
}
