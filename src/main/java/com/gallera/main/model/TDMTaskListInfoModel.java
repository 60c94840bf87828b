package com.gallera.main.model;

import java.util.List;

public class TDMTaskListInfoModel {

    private String overTimeCount;
    /**
     * Null until set. The getter returns the stored list itself, so changes made by a caller also
     * change this model.
     */
    private List<WaitingEventListBean> zoList;

    public String getOverTimeCount() {
        return overTimeCount;
    }

    public void setOverTimeCount(String overTimeCount) {
        this.overTimeCount = overTimeCount;
    }

    public List<WaitingEventListBean> getZoList() {
        return zoList;
    }

    public void setZoList(List<WaitingEventListBean> zoList) {
        this.zoList = zoList;
    }

}
