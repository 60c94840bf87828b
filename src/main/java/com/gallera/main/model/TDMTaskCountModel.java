/*
 * Holds nine order-count, rate and handler values as Strings in a mutable bean. Each getter
 * returns its field as stored and each setter overwrites it, so no totals are derived or
 * cross-checked here, and an unset field reads as null.
 */
package com.gallera.main.model;

public class TDMTaskCountModel {

    private String orderTotal;
    private String handlerName;
    private String pendingTotal;
    private String orderCount;
    private String finishTotal;
    /**
     * Stored as text, so any formatting, such as a percent sign, is whatever the setter received;
     * nothing converts it to a number.
     */
    private String finishRate;
    private String timeoutTotal;
    /**
     * Also a String, so callers that compare or sum it must parse it first and handle null.
     */
    private String avgPendCount;
    /**
     * Kept separately from finishTotal; no method keeps the two in step.
     */
    private String hadFinishCount;

    public String getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(String orderTotal) {
        this.orderTotal = orderTotal;
    }

    public String getPendingTotal() {
        return pendingTotal;
    }

    public void setPendingTotal(String pendingTotal) {
        this.pendingTotal = pendingTotal;
    }

    public String getFinishTotal() {
        return finishTotal;
    }

    public void setFinishTotal(String finishTotal) {
        this.finishTotal = finishTotal;
    }

    public String getTimeoutTotal() {
        return timeoutTotal;
    }

    public void setTimeoutTotal(String timeoutTotal) {
        this.timeoutTotal = timeoutTotal;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getFinishRate() {
        return finishRate;
    }

    public void setFinishRate(String finishRate) {
        this.finishRate = finishRate;
    }

    public String getAvgPendCount() {
        return avgPendCount;
    }

    public void setAvgPendCount(String avgPendCount) {
        this.avgPendCount = avgPendCount;
    }

    public String getHadFinishCount() {
        return hadFinishCount;
    }

    public void setHadFinishCount(String hadFinishCount) {
        this.hadFinishCount = hadFinishCount;
    }
}
