/*
 * Collects app, device, user and session values through chained setters and serialises them to a
 * JSON string with toJsonString. Each setter returns the same instance, so a caller can build it
 * in one expression, as VrBridge does for the get_static_data request.
 */
package com.calroto.android.vrsdk;

import org.json.JSONException;
import org.json.JSONObject;

class StaticData {
    /**
     * scheme, appId, accessToken and userInfo start as null, so toJsonString leaves out their keys
     * until they are set; the string fields below default to an empty string and are written
     * unless a setter passes null.
     */
    private String scheme;
    private String appId;
    private String accessToken;
    private UserInfo userInfo;
    private String appName = "";
    private String appVersion = "";
    private String deviceId = "";
    private String network = "";
    private String packageName = "";
    private String sysModel = "";
    private String sysVersion = "";

    public StaticData setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public StaticData setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public StaticData setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        return this;
    }

    public StaticData setScheme(String scheme) {
        this.scheme = scheme;
        return this;
    }

    public StaticData setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public StaticData setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public StaticData setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public StaticData setNetwork(String network) {
        this.network = network;
        return this;
    }

    public StaticData setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public StaticData setSysModel(String sysModel) {
        this.sysModel = sysModel;
        return this;
    }

    public StaticData setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
        return this;
    }

    /**
     * putOpt adds a pair only when the value is non-null, so a null accessToken leaves no
     * accessToken key at all rather than a JSON null; userInfo is nested as an object built by
     * UserInfo.toJson.
     */
    String toJsonString() {
        try {
            return new JSONObject()
                    .putOpt("appId", appId)
                    .putOpt("accessToken", accessToken)
                    .putOpt("userInfo", userInfo == null ? null : userInfo.toJson())
                    .putOpt("scheme", scheme)
                    .putOpt("appName", appName)
                    .putOpt("appVersion", appVersion)
                    .putOpt("deviceId", deviceId)
                    .putOpt("network", network)
                    .putOpt("packageName", packageName)
                    .putOpt("sysModel", sysModel)
                    .putOpt("sysVersion", sysVersion)
                    .toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSONException; the caller then gets an empty object string instead
        // of partial data.
        return "{}";
    }

}
