/*
 * Process-wide singleton holding push configuration strings for Getui, several vendor channels,
 * the EMQ cluster, and the app's name and version. getInstance creates it lazily on first use.
 * Every field starts as an empty string, not null, so an unset value reads as "".
 */
package com.zaldevex.pushlib.core;

public class PushConfig {

    /**
     * Volatile, so that under double-checked locking a thread that sees a non-null instance also
     * sees it fully constructed.
     */
    private static volatile PushConfig instance;

    public static PushConfig getInstance() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from creating two instances.
        if (null == instance) {
            synchronized (PushConfig.class) {
                if (null == instance) {
                    instance = new PushConfig();
                }
            }
        }
        return instance;
    }

    private String getuiAppId = "";//个推
    private String getuiAppKey = "";//个推
    private String getuiAppSecret = "";//个推
    private String hwpushAppId = "";//华为
    private String xmAppId = "";//小米
    private String xmKey = "";//小米
    private String oppoKey = "";//oppo
    private String oppoSecret = "";//oppo
    private String mzId = "";//魅族
    private String mzKey = "";//魅族
    private String mqAppId = "";//emq集群
    private String mqAppTokenTest = ""; //emq 测试环境签名专用
    private String mqAppTokenPrd = "";//emq 正式环境签名专用
    private String appPushName = ""; //应用名称
    private String appVersionName = "";//应用版本号

    /**
     * Setters also accept null and store it, so a getter can return null after a null is set.
     */
    public String getGETUI_APP_ID() {
        return getuiAppId;
    }

    public void setGETUI_APP_ID(String getuiAppId) {
        this.getuiAppId = getuiAppId;
    }

    public String getGETUI_APP_KEY() {
        return getuiAppKey;
    }

    public void setGETUI_APP_KEY(String getuiAppKey) {
        this.getuiAppKey = getuiAppKey;
    }

    public String getGETUI_APP_SECRET() {
        return getuiAppSecret;
    }

    public void setGETUI_APP_SECRET(String getuiAppSecret) {
        this.getuiAppSecret = getuiAppSecret;
    }

    /**
     * Accessor names differ from field names: getHwpush_appid reads hwpushAppId and getXM_ID reads
     * xmAppId, so search by accessor, not by field.
     */
    public String getHwpush_appid() {
        return hwpushAppId;
    }

    public void setHwpush_appid(String hwpushAppid) {
        this.hwpushAppId = hwpushAppid;
    }

    public String getXM_KEY() {
        return xmKey;
    }

    public void setXM_KEY(String xmKey) {
        this.xmKey = xmKey;
    }

    public String getOPPO_KEY() {
        return oppoKey;
    }

    public void setOPPO_KEY(String oppoKey) {
        this.oppoKey = oppoKey;
    }

    public String getOPPO_SECRET() {
        return oppoSecret;
    }

    public void setOPPO_SECRET(String oppoSecret) {
        this.oppoSecret = oppoSecret;
    }

    public String getMZ_ID() {
        return mzId;
    }

    public void setMZ_ID(String mzId) {
        this.mzId = mzId;
    }

    public String getMZ_KEY() {
        return mzKey;
    }

    public void setMZ_KEY(String mzKey) {
        this.mzKey = mzKey;
    }

    /**
     * Reads xmAppId, which is declared beside xmKey, not next to this accessor.
     */
    public String getXM_ID() {
        return xmAppId;
    }

    public void setXM_ID(String xmId) {
        this.xmAppId = xmId;
    }

    public String getMQ_APP_ID() {
        return mqAppId;
    }

    public void setMQ_APP_ID(String mqAppId) {
        this.mqAppId = mqAppId;
    }

    public String getMQ_APP_TOKEN_TEST() {
        return mqAppTokenTest;
    }

    public void setMQ_APP_TOKEN_TEST(String mqTokenTest) {
        this.mqAppTokenTest = mqTokenTest;
    }

    public String getMQ_APP_TOKEN_PRD() {
        return mqAppTokenPrd;
    }

    public void setMQ_APP_TOKEN_PRD(String mqTokenPrd) {
        this.mqAppTokenPrd = mqTokenPrd;
    }

    public String getAPP_PUSH_NAME() {
        return appPushName;
    }

    public void setAPP_PUSH_NAME(String appPushName) {
        this.appPushName = appPushName;
    }

    public String getAPP_VERSION_NAME() {
        return appVersionName;
    }

    public void setAPP_VERSION_NAME(String versionName) {
        this.appVersionName = versionName;
    }

}
