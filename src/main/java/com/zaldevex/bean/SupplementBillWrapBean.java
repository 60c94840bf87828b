/*
 * Wraps one SupplementBillBean under showData. The field stays null until setShowData is called.
 */
package com.zaldevex.bean;

public class SupplementBillWrapBean {

    private SupplementBillBean showData;

    public SupplementBillBean getShowData() {
        return showData;
    }

    public void setShowData(SupplementBillBean showData) {
        this.showData = showData;
    }

}
