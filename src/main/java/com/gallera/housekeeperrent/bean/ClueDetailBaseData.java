package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * 线索客户详情的基础信息：提示条、认领到期时间、偏好与标签、联系电话、是否已联系、跟进状态（0、1 为倒计时中）
 */
public class ClueDetailBaseData {
    private Tip tip;
    private long expireTime;
    private String preferBizCircle;
    private String psychoPrice;
    private String intentResblock;
    private String subwayStation;
    private String userPhoto;
    private String userName;
    private List<String> labels;
    private String userPhone;
    private String keeperPhone;
    private boolean contact;
    private int followStatus;
    private String followStatusRemark;

    public Tip getTip() {
        return tip;
    }

    public void setTip(Tip tip) {
        this.tip = tip;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getPreferBizCircle() {
        return preferBizCircle;
    }

    public void setPreferBizCircle(String preferBizCircle) {
        this.preferBizCircle = preferBizCircle;
    }

    public String getPsychoPrice() {
        return psychoPrice;
    }

    public void setPsychoPrice(String psychoPrice) {
        this.psychoPrice = psychoPrice;
    }

    public String getIntentResblock() {
        return intentResblock;
    }

    public void setIntentResblock(String intentResblock) {
        this.intentResblock = intentResblock;
    }

    public String getSubwayStation() {
        return subwayStation;
    }

    public void setSubwayStation(String subwayStation) {
        this.subwayStation = subwayStation;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getKeeperPhone() {
        return keeperPhone;
    }

    public void setKeeperPhone(String keeperPhone) {
        this.keeperPhone = keeperPhone;
    }

    public boolean isContact() {
        return contact;
    }

    public void setContact(boolean contact) {
        this.contact = contact;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public String getFollowStatusRemark() {
        return followStatusRemark;
    }

    public void setFollowStatusRemark(String followStatusRemark) {
        this.followStatusRemark = followStatusRemark;
    }

    /**
     * 提示条：标题、摘要，content 为点开后的链接
     */
    public static class Tip {
        private String title;
        private String summary;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
