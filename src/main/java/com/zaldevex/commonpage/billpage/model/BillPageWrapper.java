/*
 * Wraps one BillPageData under showData; readers get null until setShowData is called.
 */
package com.zaldevex.commonpage.billpage.model;

public class BillPageWrapper {
    private BillPageData showData;

    public BillPageData getShowData() {
        return showData;
    }

    public void setShowData(BillPageData showData) {
        this.showData = showData;
    }
}
