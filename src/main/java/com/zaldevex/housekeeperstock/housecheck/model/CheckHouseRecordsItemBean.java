package com.zaldevex.housekeeperstock.housecheck.model;

/**
 * One house-check record of a house: order number, who checked it (name, photo, position, organisation), when, and the summary.
 */
public class CheckHouseRecordsItemBean {
    private String orderNo;
    private String checkUserName;
    private String checkUserPhoto;
    private String positionName;
    private String orgName;
    private String checkTime;
    private String summary;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
    }

    public String getCheckUserPhoto() {
        return checkUserPhoto;
    }

    public void setCheckUserPhoto(String checkUserPhoto) {
        this.checkUserPhoto = checkUserPhoto;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
