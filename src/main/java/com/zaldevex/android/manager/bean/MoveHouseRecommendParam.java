package com.zaldevex.android.manager.bean;

/**
 * 功能：搬入管家推荐请求参数
 *
 * Request body of the move-house recommend share info: the user's token, the app type and the
 * app version code.
 */

public class MoveHouseRecommendParam {

    private String token;
    private String appType;
    private String appVersion;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
