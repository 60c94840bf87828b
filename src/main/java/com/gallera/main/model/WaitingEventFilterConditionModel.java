/*
 * Holds two lists that describe filter choices for waiting events, one of one-level entries and
 * one of states. Both start as null and are only set and read through plain accessors.
 */
package com.gallera.main.model;

import java.util.List;

public class WaitingEventFilterConditionModel {
    private List<WaitingEventOneLevelListBean> oneLevelList;
    private List<WaitingEventStateListBean> stateList;

    public List<WaitingEventOneLevelListBean> getOneLevelList() {
        return oneLevelList;
    }

    public void setOneLevelList(List<WaitingEventOneLevelListBean> oneLevelList) {
        this.oneLevelList = oneLevelList;
    }

    public List<WaitingEventStateListBean> getStateList() {
        return stateList;
    }

    public void setStateList(List<WaitingEventStateListBean> stateList) {
        this.stateList = stateList;
    }
}
