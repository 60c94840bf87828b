/*
 * Groups an id, a URL, a mobile number, a period string and a success flag for one device
 * authorization, each with a plain getter and setter.
 */
package com.gallera.housekeeperrent.bean;

public class AuthSmartDeviceBean {
    private String hid;
    private String skipUrl;
    private String keeperMobile;
    /**
     * Kept as a String, so its format and unit are whatever the source supplies.
     */
    private String authPeriod;
    /**
     * Defaults to false, so an instance whose flag was never set reads as unsuccessful.
     */
    private boolean authSuccess;

    public String getHid() {
        return hid;
    }

    public void setHid(String hid) {
        this.hid = hid;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public String getKeeperMobile() {
        return keeperMobile;
    }

    public void setKeeperMobile(String keeperMobile) {
        this.keeperMobile = keeperMobile;
    }

    public String getAuthPeriod() {
        return authPeriod;
    }

    public void setAuthPeriod(String authPeriod) {
        this.authPeriod = authPeriod;
    }

    public boolean isAuthSuccess() {
        return authSuccess;
    }

    public void setAuthSuccess(boolean authSuccess) {
        this.authSuccess = authSuccess;
    }
}
