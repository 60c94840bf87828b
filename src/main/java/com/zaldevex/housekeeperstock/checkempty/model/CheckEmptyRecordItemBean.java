/*
 * Holds one record's name, finish time and two identifiers as strings, plus an integer status.
 * Setters and getters pass values through unchanged.
 */
package com.zaldevex.housekeeperstock.checkempty.model;

/**
 * @ClassName CheckEmptyRecordItemBean
 * @Description 预约查空记录
 */
public class CheckEmptyRecordItemBean {
    private String emptyName;
    private String emptyFinishTime;
    private String emptyNo;
    private String invNo;
    /**
     * Starts at 2 rather than Java's default of 0, so a record whose status is never set still
     * reports 2.
     */
    private int checkStatus = 2;

    public String getEmptyName() {
        return emptyName;
    }

    public void setEmptyName(String emptyName) {
        this.emptyName = emptyName;
    }

    public String getEmptyFinishTime() {
        return emptyFinishTime;
    }

    public void setEmptyFinishTime(String emptyFinishTime) {
        this.emptyFinishTime = emptyFinishTime;
    }

    public String getEmptyNo() {
        return emptyNo;
    }

    public void setEmptyNo(String emptyNo) {
        this.emptyNo = emptyNo;
    }

    public String getInvNo() {
        return invNo;
    }

    public void setInvNo(String invNo) {
        this.invNo = invNo;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }
}
