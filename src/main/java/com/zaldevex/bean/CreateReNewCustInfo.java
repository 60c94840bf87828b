package com.zaldevex.bean;

/** Customer and dates shown when a renewal is created. */
public class CreateReNewCustInfo {
    private String name;
    private String phone;
    private String certType;
    private String certNum;
    private String address;
    private String oldStopDate;
    private String hireStopDate;
    private String renewStartDate;
    private String remainDays;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getCertNum() {
        return certNum;
    }

    public void setCertNum(String certNum) {
        this.certNum = certNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOldStopDate() {
        return oldStopDate;
    }

    public void setOldStopDate(String oldStopDate) {
        this.oldStopDate = oldStopDate;
    }

    public String getHireStopDate() {
        return hireStopDate;
    }

    public void setHireStopDate(String hireStopDate) {
        this.hireStopDate = hireStopDate;
    }

    public String getRenewStartDate() {
        return renewStartDate;
    }

    public void setRenewStartDate(String renewStartDate) {
        this.renewStartDate = renewStartDate;
    }

    public String getRemainDays() {
        return remainDays;
    }

    public void setRemainDays(String remainDays) {
        this.remainDays = remainDays;
    }
}
