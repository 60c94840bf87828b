/*
 * Bundles a set of waiting-event orders with its counters and the filter that was applied. The
 * counts are ints, the finish percentage and the timeout tip are ready-made strings, and the order
 * items and a WaitingEventFilterParam sit beside them. No method computes or checks anything, so
 * this class does not tie the counts to the list size or to each other.
 */
package com.gallera.main.model;

import java.util.List;

public class WaitingEventOrderModel {

    private int realTotalSize;
    private int finishSize;
    /**
     * Kept as a String, so no arithmetic is done on it here; a caller that needs a number must
     * parse it first.
     */
    private String finishPercent;
    private String timeoutTip;
    private List<WaitingEventOrderItemBean> todoOrderList;
    private int remainSize;
    private int totalSize;
    private WaitingEventFilterParam filterParam;

    public int getRealTotalSize() {
        return realTotalSize;
    }

    public void setRealTotalSize(int realTotalSize) {
        this.realTotalSize = realTotalSize;
    }

    public int getFinishSize() {
        return finishSize;
    }

    public void setFinishSize(int finishSize) {
        this.finishSize = finishSize;
    }

    public String getFinishPercent() {
        return finishPercent;
    }

    public void setFinishPercent(String finishPercent) {
        this.finishPercent = finishPercent;
    }

    public String getTimeoutTip() {
        return timeoutTip;
    }

    public void setTimeoutTip(String timeoutTip) {
        this.timeoutTip = timeoutTip;
    }

    public List<WaitingEventOrderItemBean> getTodoOrderList() {
        return todoOrderList;
    }

    public void setTodoOrderList(List<WaitingEventOrderItemBean> todoOrderList) {
        this.todoOrderList = todoOrderList;
    }

    public int getRemainSize() {
        return remainSize;
    }

    public void setRemainSize(int remainSize) {
        this.remainSize = remainSize;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public WaitingEventFilterParam getFilterParam() {
        return filterParam;
    }

    public void setFilterParam(WaitingEventFilterParam filterParam) {
        this.filterParam = filterParam;
    }
}
