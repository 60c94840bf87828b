/*
 * Holds a list of waiting order items, the filter that applies to them, several int counts, a
 * finish percentage string and a timeout tip. Every value comes in through a setter and none is
 * derived here. For example, finishSize 3 and totalSize 4 leave finishPercent as whatever was set,
 * not anything computed from 3 and 4.
 */
package com.gallera.main.model;

import java.util.List;

public class ZraHousekeeperWaitingModel {

    private int remainSize;
    private int totalSize;
    
    private WaitingEventFilterParam filterParam;
    
    private List<WaitingEventOrderItemBean> todoOrderList;


    private String timeoutTip;

    public int getRealTotalSize() {
        return realTotalSize;
    }

    public void setRealTotalSize(int realTotalSize) {
        this.realTotalSize = realTotalSize;
    }

    /**
     * Declared after its accessors, which Java allows. Like the other int counts it reads 0 when
     * never set, so 0 can't be told from an unset value, and nothing ties it to totalSize.
     */
    private int realTotalSize;

    private int finishSize;

    private String finishPercent;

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
