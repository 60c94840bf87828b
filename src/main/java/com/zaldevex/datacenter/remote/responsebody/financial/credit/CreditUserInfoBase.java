/*
 * Stores an agreement URL, several int status fields, two int scores, a user type and two
 * reject-reason strings. Each has a plain getter and setter that returns or assigns the field
 * unchanged.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.credit;

/**
 * Extends CreditBase, so each instance also carries the inherited public data field, which starts
 * as a new empty Object.
 */
public class CreditUserInfoBase extends CreditBase {

    private String agreeUrl;
    private int linkedinStatus;
    private int educationStatus;
    /**
     * zhimaScore and zaldevexScore are primitive ints. A score that was never set reads as 0, the
     * same as a genuine score of 0.
     */
    private int zhimaScore;
    private int zaldevexScore;
    private int workStatus;
    private int realNameStatus;
    /**
     * realNameStatus, authStatus and the other status ints default to 0 when never set, so an
     * unset status reads the same as a real 0. rejectReason and realRejectReason are set
     * independently and stay null until their setters are called.
     */
    private int authStatus;
    /*拒绝原因*/
    private String rejectReason;
    /*实名制拒绝原因*/
    private String realRejectReason;

    public String getRealRejectReason() {
        return realRejectReason;
    }

    public void setRealRejectReason(String realRejectReason) {
        this.realRejectReason = realRejectReason;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public int getLinkedinStatus() {
        return linkedinStatus;
    }

    public void setLinkedinStatus(int linkedinStatus) {
        this.linkedinStatus = linkedinStatus;
    }

    /**
     * 用户类别
     */
    private int userType;

    /**
     * userType is declared between the methods but is an ordinary instance field like the others.
     * It defaults to 0 when setUserType is never called.
     */
    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getUserType() {
        return userType;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public int getRealNameStatus() {
        return realNameStatus;
    }

    public void setRealNameStatus(int realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public int getZhimaScore() {
        return zhimaScore;
    }

    public void setZhimaScore(int zhimaScore) {
        this.zhimaScore = zhimaScore;
    }

    /**
     * Returns the field as stored. Like zhimaScore, an unset score reads as 0, so a caller wanting
     * to detect a missing score has no separate flag here to check.
     */
    public int getZaldevexScore() {
        return zaldevexScore;
    }

    public void setZaldevexScore(int zaldevexScore) {
        this.zaldevexScore = zaldevexScore;
    }

    public int getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }

    public int getEducationStatus() {
        return educationStatus;
    }

    public void setEducationStatus(int educationStatus) {
        this.educationStatus = educationStatus;
    }

    public String getAgreeUrl() {
        return agreeUrl;
    }

    public void setAgreeUrl(String agreeUrl) {
        this.agreeUrl = agreeUrl;
    }
}
