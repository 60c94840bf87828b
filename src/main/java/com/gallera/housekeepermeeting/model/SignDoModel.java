/*
 * Carries the sign status as a string, so the codes are compared as text such as "1".
 */
package com.gallera.housekeepermeeting.model;

public class SignDoModel {
    //未签到 status   1
    //已签到 status   2
    //锁定 status     3
    private String signStatus;

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }
}
