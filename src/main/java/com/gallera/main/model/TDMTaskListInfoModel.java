/*
 * Pairs a String count with a list of WaitingEventOrderItemBean; the list reference is stored and
 * returned as is, so edits made through it are shared.
 */
package com.gallera.main.model;

import java.util.List;

public class TDMTaskListInfoModel {

    private String overTimeCount;
    private List<WaitingEventOrderItemBean> zoList;

    public String getOverTimeCount() {
        return overTimeCount;
    }

    public void setOverTimeCount(String overTimeCount) {
        this.overTimeCount = overTimeCount;
    }

    public List<WaitingEventOrderItemBean> getZoList() {
        return zoList;
    }

    public void setZoList(List<WaitingEventOrderItemBean> zoList) {
        this.zoList = zoList;
    }

}
