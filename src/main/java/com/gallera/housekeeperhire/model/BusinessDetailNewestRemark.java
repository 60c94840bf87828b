package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class BusinessDetailNewestRemark implements Serializable {
    private int total;
    private String remark;
    private String isInterview;
    private String isInterviewStr;
    private String ownerStatusName;
    private String notSignReason;
    private String createName;
    private String createTime;
    private String soundUrl;
    private long soundDuration;
    private String ownerIntention;
    private String entrustTime;
    private String houseState;
    private String keeperName;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIsInterview() {
        return isInterview;
    }

    public void setIsInterview(String isInterview) {
        this.isInterview = isInterview;
    }

    public String getIsInterviewStr() {
        return isInterviewStr;
    }

    public void setIsInterviewStr(String isInterviewStr) {
        this.isInterviewStr = isInterviewStr;
    }

    public String getOwnerStatusName() {
        return ownerStatusName;
    }

    public void setOwnerStatusName(String ownerStatusName) {
        this.ownerStatusName = ownerStatusName;
    }

    public String getNotSignReason() {
        return notSignReason;
    }

    public void setNotSignReason(String notSignReason) {
        this.notSignReason = notSignReason;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSoundUrl() {
        return soundUrl;
    }

    public void setSoundUrl(String soundUrl) {
        this.soundUrl = soundUrl;
    }

    public long getSoundDuration() {
        return soundDuration;
    }

    public void setSoundDuration(long soundDuration) {
        this.soundDuration = soundDuration;
    }

    public String getOwnerIntention() {
        return ownerIntention;
    }

    public void setOwnerIntention(String ownerIntention) {
        this.ownerIntention = ownerIntention;
    }

    public String getEntrustTime() {
        return entrustTime;
    }

    public void setEntrustTime(String entrustTime) {
        this.entrustTime = entrustTime;
    }

    public String getHouseState() {
        return houseState;
    }

    public void setHouseState(String houseState) {
        this.houseState = houseState;
    }

    public String getKeeperName() {
        return keeperName;
    }

    public void setKeeperName(String keeperName) {
        this.keeperName = keeperName;
    }
}
