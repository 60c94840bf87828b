package com.gallera.housekeeperrent.bean;

import java.util.Date;

/**
 * Body of order/activity/everyoneRecommend/save: the recommended customer as the form fills it (sex "1" male, "2" female).
 */
public class AllCustomerSaveData {

    private String userName;
    private String sex;
    private String phone;
    private String cityCode;
    private String cityName;
    private String intentCircleId;
    private String intentCircleName;
    private String villageId;
    private String villageName;
    private String psychoPrice;
    private Date checkInDate;
    private String remark;
    private String empCode;
    private String keeperId;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getIntentCircleId() {
        return intentCircleId;
    }

    public void setIntentCircleId(String intentCircleId) {
        this.intentCircleId = intentCircleId;
    }

    public String getIntentCircleName() {
        return intentCircleName;
    }

    public void setIntentCircleName(String intentCircleName) {
        this.intentCircleName = intentCircleName;
    }

    public String getVillageId() {
        return villageId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getPsychoPrice() {
        return psychoPrice;
    }

    public void setPsychoPrice(String psychoPrice) {
        this.psychoPrice = psychoPrice;
    }

    public Date getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(Date checkInDate) {
        this.checkInDate = checkInDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public String getKeeperId() {
        return keeperId;
    }

    public void setKeeperId(String keeperId) {
        this.keeperId = keeperId;
    }
}
