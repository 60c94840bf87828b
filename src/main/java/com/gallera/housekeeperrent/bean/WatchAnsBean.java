/*
 * Holds two strings, a jump type and a toast text, with plain accessors; both are null until set
 * and nothing checks them.
 */
package com.gallera.housekeeperrent.bean;

public class WatchAnsBean {

    private String jumpType;
    private String toastDesc;

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getToastDesc() {
        return toastDesc;
    }

    public void setToastDesc(String toastDesc) {
        this.toastDesc = toastDesc;
    }
}
