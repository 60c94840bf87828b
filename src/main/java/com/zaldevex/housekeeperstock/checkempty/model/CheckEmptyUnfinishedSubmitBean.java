/*
 * Carries the payload for submitting an unfinished empty viewing: free-text content, a reason
 * number and the room's invNo. Each setter returns this, so all three fields can be set in one
 * chained expression.
 */
package com.zaldevex.housekeeperstock.checkempty.model;

/**
 * 空看未完成提交bean
 */
public class CheckEmptyUnfinishedSubmitBean {
    private String content;
    private String reasonNo;
    private String invNo;

    public String getContent() {
        return content;
    }

    public CheckEmptyUnfinishedSubmitBean setContent(String content) {
        this.content = content;
        return this;
    }

    public String getReasonNo() {
        return reasonNo;
    }

    public CheckEmptyUnfinishedSubmitBean setReasonNo(String reasonNo) {
        this.reasonNo = reasonNo;
        return this;
    }

    public String getInvNo() {
        return invNo;
    }

    public CheckEmptyUnfinishedSubmitBean setInvNo(String invNo) {
        this.invNo = invNo;
        return this;
    }
}
