package com.gallera.housekeeperstore.bean;

import java.io.Serializable;

public class StoreCutomerRequirementBean implements Serializable {
    private String rentClew;
    private String entrust;
    private String sms;
    private String upin;
    private String decoration;

    public String getRentClew() {
        return rentClew;
    }

    public void setRentClew(String rentClew) {
        this.rentClew = rentClew;
    }

    public String getEntrust() {
        return entrust;
    }

    public void setEntrust(String entrust) {
        this.entrust = entrust;
    }

    public String getSms() {
        return sms;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    public String getUpin() {
        return upin;
    }

    public void setUpin(String upin) {
        this.upin = upin;
    }

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }
}
