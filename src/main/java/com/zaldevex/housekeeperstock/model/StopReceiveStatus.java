/*
 * Summary of stop-receive figures that keeps the two counts as ints and the rate and
 * deadline-style line as strings, with plain accessors only.
 */
package com.zaldevex.housekeeperstock.model;

public class StopReceiveStatus {

    /**
     * totalCount : 已有房源总数
     * stopReceiveCount : 要废止的房源总数
     * stopReceiveRate : 废止率
     * dealLine : ...应于X月X日前整改
     */

    private int totalCount;
    /**
     * The rate is never computed from the counts. For example, totalCount 200 and stopReceiveCount
     * 10 leave stopReceiveRate as whatever string was set, not "5%".
     */
    private int stopReceiveCount;
    private String stopReceiveRate;
    private String dealLine;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getStopReceiveCount() {
        return stopReceiveCount;
    }

    public void setStopReceiveCount(int stopReceiveCount) {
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
