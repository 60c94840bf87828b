package com.gallera.housekeeperhire.model.ownerhouse;

import java.io.Serializable;

public class OwnerHouseDetailModel implements Serializable {
    private String ownerPortraitBaseInfo;
    private String ownerPortraitUrl;
    private String ownerPortraitHistoryInfo;
    private String ownerPortraitIntentionInfo;
    private String ownerPortraitHouseInfo;
    private String contractInfoList;

    public String getOwnerPortraitBaseInfo() {
        return ownerPortraitBaseInfo;
    }

    public void setOwnerPortraitBaseInfo(String ownerPortraitBaseInfo) {
        this.ownerPortraitBaseInfo = ownerPortraitBaseInfo;
    }

    public String getOwnerPortraitUrl() {
        return ownerPortraitUrl;
    }

    public void setOwnerPortraitUrl(String ownerPortraitUrl) {
        this.ownerPortraitUrl = ownerPortraitUrl;
    }

    public String getOwnerPortraitHistoryInfo() {
        return ownerPortraitHistoryInfo;
    }

    public void setOwnerPortraitHistoryInfo(String ownerPortraitHistoryInfo) {
        this.ownerPortraitHistoryInfo = ownerPortraitHistoryInfo;
    }

    public String getOwnerPortraitIntentionInfo() {
        return ownerPortraitIntentionInfo;
    }

    public void setOwnerPortraitIntentionInfo(String ownerPortraitIntentionInfo) {
        this.ownerPortraitIntentionInfo = ownerPortraitIntentionInfo;
    }

    public String getOwnerPortraitHouseInfo() {
        return ownerPortraitHouseInfo;
    }

    public void setOwnerPortraitHouseInfo(String ownerPortraitHouseInfo) {
        this.ownerPortraitHouseInfo = ownerPortraitHouseInfo;
    }

    public String getContractInfoList() {
        return contractInfoList;
    }

    public void setContractInfoList(String contractInfoList) {
        this.contractInfoList = contractInfoList;
    }
}
