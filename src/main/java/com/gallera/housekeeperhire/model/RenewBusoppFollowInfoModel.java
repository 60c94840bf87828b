package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;

public class RenewBusoppFollowInfoModel implements Serializable {
    private List<String> pictureList;
    private String pictureText;
    private String createName;
    private String createTime;
    private String remark;
    private String followTypeName;
    private String customerIntentName;
    private String noIntentionReason;
    private String hesitateReason;
    private String houseDirection;
    private String houseWhereaboutsName;
    private String soundUrl;
    private String soundDuration;

    public List<String> getPictureList() {
        return pictureList;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    public String getPictureText() {
        return pictureText;
    }

    public void setPictureText(String pictureText) {
        this.pictureText = pictureText;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFollowTypeName() {
        return followTypeName;
    }

    public void setFollowTypeName(String followTypeName) {
        this.followTypeName = followTypeName;
    }

    public String getCustomerIntentName() {
        return customerIntentName;
    }

    public void setCustomerIntentName(String customerIntentName) {
        this.customerIntentName = customerIntentName;
    }

    public String getNoIntentionReason() {
        return noIntentionReason;
    }

    public void setNoIntentionReason(String noIntentionReason) {
        this.noIntentionReason = noIntentionReason;
    }

    public String getHesitateReason() {
        return hesitateReason;
    }

    public void setHesitateReason(String hesitateReason) {
        this.hesitateReason = hesitateReason;
    }

    public String getHouseDirection() {
        return houseDirection;
    }

    public void setHouseDirection(String houseDirection) {
        this.houseDirection = houseDirection;
    }

    public String getHouseWhereaboutsName() {
        return houseWhereaboutsName;
    }

    public void setHouseWhereaboutsName(String houseWhereaboutsName) {
        this.houseWhereaboutsName = houseWhereaboutsName;
    }

    public String getSoundUrl() {
        return soundUrl;
    }

    public void setSoundUrl(String soundUrl) {
        this.soundUrl = soundUrl;
    }

    public String getSoundDuration() {
        return soundDuration;
    }

    public void setSoundDuration(String soundDuration) {
        this.soundDuration = soundDuration;
    }
}
