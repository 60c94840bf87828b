/*
 * Holds nine task-count and rate values, all as Strings, in a mutable bean whose accessors pass
 * them through unchanged. Nothing here computes a rate or checks that the counts agree with one
 * another, so they must be set consistently by whoever fills the bean.
 */
package com.gallera.main.model;

public class TDMRecTaskCountModel {

    private String taskTotal;
    /**
     * Capitalized field name, separate from pendingTotal; only getPendingCount and setPendingCount
     * read or write it.
     */
    private String PendingCount;
    private String pendingTotal;
    private String finishTotal;
    private String finishRate;
    private String handlerName;
    private String taskCount;
    private String finishCountRate;
    private String hadFinishCount;

    public String getTaskTotal() {
        return taskTotal;
    }

    public void setTaskTotal(String taskTotal) {
        this.taskTotal = taskTotal;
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

    public String getFinishRate() {
        return finishRate;
    }

    public void setFinishRate(String finishRate) {
        this.finishRate = finishRate;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(String taskCount) {
        this.taskCount = taskCount;
    }

    public String getFinishCountRate() {
        return finishCountRate;
    }

    public void setFinishCountRate(String finishCountRate) {
        this.finishCountRate = finishCountRate;
    }

    public String getPendingCount() {
        return PendingCount;
    }

    public void setPendingCount(String pendingCount) {
        // No this. prefix is needed because the parameter pendingCount differs in case from the
        // field PendingCount. If either is renamed to match the other, this line would assign the
        // parameter to itself.
        PendingCount = pendingCount;
    }

    public String getHadFinishCount() {
        return hadFinishCount;
    }

    public void setHadFinishCount(String hadFinishCount) {
        this.hadFinishCount = hadFinishCount;
    }
}
