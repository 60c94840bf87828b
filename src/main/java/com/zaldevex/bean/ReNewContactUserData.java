/*
 * Carries two strings, tip and xnum, through plain getters and setters with no checks; both start
 * null.
 */
package com.zaldevex.bean;

public class ReNewContactUserData {
    private String tip;

    public String getXnum() {
        return xnum;
    }

    public void setXnum(String xnum) {
        this.xnum = xnum;
    }

    private String xnum;
    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
