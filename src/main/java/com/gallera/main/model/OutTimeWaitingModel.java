/*
 * Holds a list of waiting order items alongside two counts, totalSize and remainSize.
 */
package com.gallera.main.model;

import java.util.List;

public class OutTimeWaitingModel {

    /**
     * The counts are stored apart from list, so nothing keeps them equal to list.size(); both
     * default to 0 if never set.
     */
    private int totalSize;

    private int remainSize;

    private List<WaitingEventOrderItemBean> list;

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public List<WaitingEventOrderItemBean> getList() {
        return list;
    }

    public void setList(List<WaitingEventOrderItemBean> list) {
        this.list = list;
    }

    public int getRemainSize() {
        return remainSize;
    }

    public void setRemainSize(int remainSize) {
        this.remainSize = remainSize;
    }
}
