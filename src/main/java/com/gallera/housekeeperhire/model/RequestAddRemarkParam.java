/*
 * Holds call, owner and follow-up values as private fields, each with one getter and one setter
 * and no logic of its own. It is Serializable, and each getter returns what its setter last
 * stored. When nothing was set, the strings and the list read as null and the two int fields read
 * as 0.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;

/**
 * 添加备注参数
 */

public class RequestAddRemarkParam implements Serializable{

    /**
     * The accessors come before the field declarations. Java resolves fields anywhere in the class
     * body, so this order has no effect.
     */
    public List<String> getOwnerNotSignReasonList() {
        return ownerNotSignReasonList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list are visible through this
     * object.
     */
    public void setOwnerNotSignReasonList(List<String> ownerNotSignReasonList) {
        this.ownerNotSignReasonList = ownerNotSignReasonList;
    }

    public String getOtherNotSIgnReason() {
        return otherNotSIgnReason;
    }

    public void setOtherNotSIgnReason(String otherNotSIgnReason) {
        this.otherNotSIgnReason = otherNotSIgnReason;
    }

    private String bindId;
    private String callId;
    private String ownerStatus;
    /**
     * Times are held as strings and stored without any parsing or format check.
     */
    private String nextFollowTime;
    /**
     * keeperGradeInfo and expectDealRate are primitive ints, so an unset value reads as 0 and
     * cannot be told apart from an explicit 0. No range check is applied.
     */
    private int keeperGradeInfo;
    private int expectDealRate;
    private String predictSignTime;
    private String housesDirection;
    private String leaseText;
    private String expirationTime;
    private String entrustMedium;
    private String mediumText;
    private List<String> ownerNotSignReasonList;
    /**
     * Free text kept separately from ownerNotSignReasonList; setting one leaves the other
     * unchanged.
     */
    private String otherNotSIgnReason;

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public String getOwnerStatus() {
        return ownerStatus;
    }

    public void setOwnerStatus(String ownerStatus) {
        this.ownerStatus = ownerStatus;
    }

    public String getNextFollowTime() {
        return nextFollowTime;
    }

    public void setNextFollowTime(String nextFollowTime) {
        this.nextFollowTime = nextFollowTime;
    }

    public int getKeeperGradeInfo() {
        return keeperGradeInfo;
    }

    public void setKeeperGradeInfo(int keeperGradeInfo) {
        this.keeperGradeInfo = keeperGradeInfo;
    }

    public int getExpectDealRate() {
        return expectDealRate;
    }

    public void setExpectDealRate(int expectDealRate) {
        this.expectDealRate = expectDealRate;
    }

    public String getPredictSignTime() {
        return predictSignTime;
    }

    public void setPredictSignTime(String predictSignTime) {
        this.predictSignTime = predictSignTime;
    }

    public String getHousesDirection() {
        return housesDirection;
    }

    public void setHousesDirection(String housesDirection) {
        this.housesDirection = housesDirection;
    }

    public String getLeaseText() {
        return leaseText;
    }

    public void setLeaseText(String leaseText) {
        this.leaseText = leaseText;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public String getEntrustMedium() {
        return entrustMedium;
    }

    public void setEntrustMedium(String entrustMedium) {
        this.entrustMedium = entrustMedium;
    }

    public String getMediumText() {
        return mediumText;
    }

    public void setMediumText(String mediumText) {
        this.mediumText = mediumText;
    }
}
