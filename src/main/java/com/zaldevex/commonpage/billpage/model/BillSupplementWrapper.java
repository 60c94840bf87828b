/*
 * Wraps one BillSupplementPage under showData; getShowData returns null until it is set.
 */
package com.zaldevex.commonpage.billpage.model;

public class BillSupplementWrapper {

    private BillSupplementPage showData;

    public BillSupplementPage getShowData() {
        return showData;
    }

    public void setShowData(BillSupplementPage showData) {
        this.showData = showData;
    }
}
