/*
 * Builds the envelope for an upload of performance logs. The constructor captures device, network,
 * build, channel and OAID details. aid, eventId, type, the user fields and the list of JSON log
 * entries are set afterwards through setters. The network type text from ZRNetUtil is turned into
 * a small integer code. Failures while reading the network type or the channel are caught, so
 * construction still finishes.
 */
package com.zaldevex.ziroombi.performance.bean;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.channel.reader.util.ChannelUtils;
import com.zaldevex.ziroombi.BaseBean;
import com.zaldevex.ziroombi.DeviceUtil;
import com.zaldevex.ziroombi.ZRCodeUtil;
import com.zaldevex.ziroombi.ZRNetUtil;
import com.zaldevex.ziroombi.ZaldevexBI;

import java.util.List;

public class ZBIPerUploadContentBean extends BaseBean {

    private String aid;//应用id
    private String eventId;
    /**
     * Field initialisers run before the constructor body, so devId is read from DeviceUtil before
     * any network or build lookup.
     */
    private String devId = DeviceUtil.getAndroidId();//String	设备id
    private String type;

    protected String branch; //String	项目分支
    protected int netStatus; //Int	网络状态
    protected String devName; //String  设备名称
    protected String brand; //String	设备品牌
    protected String appVersion;  //String	app版本
    protected String appChannel; //String	app 渠道
    protected String build;       // 构建号
    protected String systemVersion;//String	系统版本
    protected String oaid;
    private String userId;
    private String userName;

    /**
     * Null until setLogInfoList is called; the setter stores the list reference it receives.
     */
    private List<JSONObject> logInfoList;


    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Each new instance re-reads network, build and channel data, so two instances built at
     * different times can differ.
     */
    public ZBIPerUploadContentBean() {
        String netType = null;

        // If the lookup throws, netType stays null, the switch is skipped and the code stays 0.
        try {
            netType = ZRNetUtil.GetNetworkType();
        } catch (Throwable th) {
            th.printStackTrace();
        }

        // Codes: "WIFI" gives 1, "2G" gives 2, "3G" gives 3, "4G" gives 4, "5G" gives 5, and any
        // other text gives 0. The String switch is case-sensitive, so "4g" gives 0.
        int netStatus = 0;
        // The empty check also guards against null, because a switch on a null String throws
        // NullPointerException.
        if (!TextUtils.isEmpty(netType)) {
            switch (netType) {
                case "WIFI": {
                    netStatus = 1;
                    break;
                }
                case "2G": {
                    netStatus = 2;
                    break;
                }
                case "3G": {
                    netStatus = 3;
                    break;
                }
                case "4G": {
                    netStatus = 4;
                    break;
                }
                case "5G": {
                    netStatus = 5;
                    break;
                }

                default: {
                    netStatus = 0;
                    break;
                }
            }
        }

        branch = ZRCodeUtil.getCurruntCodeBranch();
        // The local netStatus shadows the field, so the field has to be written through this.
        this.netStatus = netStatus;
        devName = android.os.Build.MODEL;
        brand = android.os.Build.BRAND;
        // Unlike the channel lookup, these ZaldevexBI calls are not wrapped, so anything they
        // throw escapes the constructor.
        appVersion = ZaldevexBI.getInstance().getVersionName();
        build = ZaldevexBI.getInstance().getBuildNo();
        try {
            appChannel = ChannelUtils.getChannel(ZaldevexBI.getInstance().getContext());
        } catch (Throwable th) {
            th.printStackTrace();
            // A failed channel lookup stores "unknown" instead of leaving the field null.
            appChannel = "unknown";
        }

        systemVersion = android.os.Build.VERSION.RELEASE;
        oaid = ZaldevexBI.getInstance().getOAID();
    }

    public List<JSONObject> getLogInfoList() {
        return logInfoList;
    }

    public void setLogInfoList(List<JSONObject> logInfoList) {
        this.logInfoList = logInfoList;
    }

    public String getAid() {
        return aid;
    }

    public String getDevId() {
        return devId;
    }

    public String getType() {
        return type;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public int getNetStatus() {
        return netStatus;
    }

    public void setNetStatus(int netStatus) {
        this.netStatus = netStatus;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getBuild() {
        return build;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }
}
