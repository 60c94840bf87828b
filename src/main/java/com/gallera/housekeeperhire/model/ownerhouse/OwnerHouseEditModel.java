package com.gallera.housekeeperhire.model.ownerhouse;

import java.io.Serializable;

public class OwnerHouseEditModel implements Serializable {
    private String ownerPortraitBaseInfo;
    private String ownerPortraitIntentionInfo;
    private String ownerPortraitHouseInfo;

    public String getOwnerPortraitBaseInfo() {
        return ownerPortraitBaseInfo;
    }

    public void setOwnerPortraitBaseInfo(String ownerPortraitBaseInfo) {
        this.ownerPortraitBaseInfo = ownerPortraitBaseInfo;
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
}
