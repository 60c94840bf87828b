package com.zaldevex.ziroombi;

/**
 * Body of the strategy (upload policy) request, and the base of the launch record: who the device,
 * app and user are.
 */
public class ZBIStrategyReqBean extends BaseBean {

    private String devId;
    private String appId;
    private String appVersion;
    private String userName;
    private String userId;
    private String cityName;
    private String oaid;

    public ZBIStrategyReqBean() {
    }

    public ZBIStrategyReqBean(String devId, String appId, String appVersion, String userName) {
        this.devId = devId;
        this.appId = appId;
        this.appVersion = appVersion;
        this.userName = userName;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }
}
