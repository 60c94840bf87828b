package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class AuditProgressBean implements Serializable {
    private int reasonLines;
    private String title;
    private String statusName;
    private int status;
    private String desc;
    private String extraMsg;
    private String userName;
    private String phone;
    private boolean expand;
    private int showUpgradeInfo;
    private String upgradeInfoTitle;
    private String upgradeInfoContent;

    public int getReasonLines() {
        return reasonLines;
    }

    public void setReasonLines(int reasonLines) {
        this.reasonLines = reasonLines;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getExtraMsg() {
        return extraMsg;
    }

    public void setExtraMsg(String extraMsg) {
        this.extraMsg = extraMsg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public int getShowUpgradeInfo() {
        return showUpgradeInfo;
    }

    public void setShowUpgradeInfo(int showUpgradeInfo) {
        this.showUpgradeInfo = showUpgradeInfo;
    }

    public String getUpgradeInfoTitle() {
        return upgradeInfoTitle;
    }

    public void setUpgradeInfoTitle(String upgradeInfoTitle) {
        this.upgradeInfoTitle = upgradeInfoTitle;
    }

    public String getUpgradeInfoContent() {
        return upgradeInfoContent;
    }

    public void setUpgradeInfoContent(String upgradeInfoContent) {
        this.upgradeInfoContent = upgradeInfoContent;
    }
}
