/*
 * Pairs the termination detail content under showData with a TerminationRentParamWrapBean under
 * busData, and inherits whatever BaseJson declares. Both fields are null until their setters are
 * called, and nothing here checks that the two belong together.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class TerminationContractDetailWrapBean extends BaseJson{

    private TerminationContractDetailBean showData;
    private TerminationRentParamWrapBean busData;

    public TerminationContractDetailBean getShowData() {
        return showData;
    }

    public void setShowData(TerminationContractDetailBean showData) {
        this.showData = showData;
    }

    public TerminationRentParamWrapBean getBusData() {
        return busData;
    }

    public void setBusData(TerminationRentParamWrapBean busData) {
        this.busData = busData;
    }


}
