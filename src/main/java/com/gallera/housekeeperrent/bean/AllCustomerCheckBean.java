package com.gallera.housekeeperrent.bean;

/**
 * One recommended customer as order/activity/everyoneRecommend/detail returns it (sex "1" male, "2" female).
 */
public class AllCustomerCheckBean {

    private String userName;
    private String sex;
    private String phone;
    private String cityName;
    private String intentCircleName;
    private String villageName;
    private String psychoPrice;
    private String checkInDate;
    private String remark;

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

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getIntentCircleName() {
        return intentCircleName;
    }

    public void setIntentCircleName(String intentCircleName) {
        this.intentCircleName = intentCircleName;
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

    public String getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
