package com.zaldevex.housekeeperstock.checkempty.model;

/**
 * One reason for cancelling a check-empty task: reasonNo (ELSE for a free-text reason) and its text.
 */
public class CheckEmptyReasonItemBean {
    private String reasonNo;
    private String reason;

    public String getReasonNo() {
        return reasonNo;
    }

    public void setReasonNo(String reasonNo) {
        this.reasonNo = reasonNo;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
