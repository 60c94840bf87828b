/*
 * Wraps a RentFeeDetailBean in a showData field, which is null until set.
 */
package com.zaldevex.bean;

public class RentFeeDetailWrapBean {

    private RentFeeDetailBean showData;


    public RentFeeDetailBean getShowData() {
        return showData;
    }

    public void setShowData(RentFeeDetailBean showData) {
        this.showData = showData;
    }
}
