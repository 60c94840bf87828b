/*
 * Carries four values for an approval step: a timestamp, an approval flag, an assets profit rate
 * and an approval node. Each one is stored as a String behind a plain getter and setter.
 */
package com.gallera.housekeeperhire.model;

public class SurveyApplyBean {
    private String timeStamp;
    private String approveFlag;
    /**
     * The rate is kept as text, so any arithmetic on it needs the caller to parse it and handle
     * null or malformed values.
     */
    private String assetsProfitRate;
    private String approveNode;

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getApproveFlag() {
        return approveFlag;
    }

    public void setApproveFlag(String approveFlag) {
        this.approveFlag = approveFlag;
    }

    public String getAssetsProfitRate() {
        return assetsProfitRate;
    }

    public void setAssetsProfitRate(String assetsProfitRate) {
        this.assetsProfitRate = assetsProfitRate;
    }

    public String getApproveNode() {
        return approveNode;
    }

    public void setApproveNode(String approveNode) {
        this.approveNode = approveNode;
    }
}
