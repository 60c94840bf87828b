/*
 * Top summary of stop-receive figures: total count, stop-receive count, rate and a deadline-style
 * line, all held as strings with plain getters and setters.
 */
package com.zaldevex.housekeeperstock.model;

public class StopCollectingTopModel {

    /**
     * totalCount : 已有房源总数
     * stopReceiveCount : 要废止的房源总数
     * stopReceiveRate : 废止率
     * dealLine : ...应于X月X日前整改
     */

    private String totalCount;
    /**
     * Here both counts are strings, while StopReceiveStatus holds the same two counts as ints, so
     * copying values between the two classes needs a conversion.
     */
    private String stopReceiveCount;
    private String stopReceiveRate;
    private String dealLine;

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getStopReceiveCount() {
        return stopReceiveCount;
    }

    public void setStopReceiveCount(String stopReceiveCount) {
        this.stopReceiveCount = stopReceiveCount;
    }

    public String getStopReceiveRate() {
        return stopReceiveRate;
    }

    public void setStopReceiveRate(String stopReceiveRate) {
        this.stopReceiveRate = stopReceiveRate;
    }

    public String getDealLine() {
        return dealLine;
    }

    public void setDealLine(String dealLine) {
        this.dealLine = dealLine;
    }
}
