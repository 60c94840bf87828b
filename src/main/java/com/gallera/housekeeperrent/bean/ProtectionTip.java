package com.gallera.housekeeperrent.bean;

/**
 * The customer protection tip: a title and two reasons.
 */
public class ProtectionTip {
    private String title;
    private String reason1;
    private String reason2;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReason1() {
        return reason1;
    }

    public void setReason1(String reason1) {
        this.reason1 = reason1;
    }

    public String getReason2() {
        return reason2;
    }

    public void setReason2(String reason2) {
        this.reason2 = reason2;
    }
}
