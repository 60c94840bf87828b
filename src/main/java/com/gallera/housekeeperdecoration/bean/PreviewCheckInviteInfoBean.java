/*
 * Carries a single invitation page address, which stays null until setH5InviteInfoUrl is called.
 */
package com.gallera.housekeeperdecoration.bean;

public class PreviewCheckInviteInfoBean {
    private String h5InviteInfoUrl;//邀请函地址

    public String getH5InviteInfoUrl() {
        return h5InviteInfoUrl;
    }

    public void setH5InviteInfoUrl(String h5InviteInfoUrl) {
        this.h5InviteInfoUrl = h5InviteInfoUrl;
    }
}
