package com.gallera.housekeeperhire.model;

import com.gallera.housekeeperhire.model.renew.ExtendQuest;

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
    private FollowReason noIntentionReason;
    private FollowReason hesitateReason;
    private FollowReason houseDirection;
    private String houseWhereaboutsName;
    private String soundUrl;
    private long soundDuration;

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

    public FollowReason getNoIntentionReason() {
        return noIntentionReason;
    }

    public void setNoIntentionReason(FollowReason noIntentionReason) {
        this.noIntentionReason = noIntentionReason;
    }

    public FollowReason getHesitateReason() {
        return hesitateReason;
    }

    public void setHesitateReason(FollowReason hesitateReason) {
        this.hesitateReason = hesitateReason;
    }

    public FollowReason getHouseDirection() {
        return houseDirection;
    }

    public void setHouseDirection(FollowReason houseDirection) {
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

    public long getSoundDuration() {
        return soundDuration;
    }

    public void setSoundDuration(long soundDuration) {
        this.soundDuration = soundDuration;
    }

    /**
     * A reason row of the record: its brief, the optional detail and the extra questions answered.
     */
    public static class FollowReason implements Serializable {
        private String brief;
        private String detail;
        private List<ExtendQuest> extendQuests;

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public List<ExtendQuest> getExtendQuests() {
            return extendQuests;
        }

        public void setExtendQuests(List<ExtendQuest> extendQuests) {
            this.extendQuests = extendQuests;
        }
    }
}
