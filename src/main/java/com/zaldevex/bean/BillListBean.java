/*
 * Pairs a voucher title with its value for one bill-list row, using plain getters and setters with
 * no validation.
 */
package com.zaldevex.bean;

public class BillListBean {
    private String billTitle;//凭证标题名称
    private String billValue;//凭证名称

    public String getBillTitle() {
        return billTitle;
    }

    public void setBillTitle(String billTitle) {
        this.billTitle = billTitle;
    }

    public String getBillValue() {
        return billValue;
    }

    public void setBillValue(String billValue) {
        this.billValue = billValue;
    }
}
