/*
 * One cost line: a description and an amount, both Strings passed through unparsed.
 */
package com.zaldevex.bean;

public class RentFeeTopBillItemBean {
    private String costDesc;
    private String costMoney;

    public String getCostDesc() {
        return costDesc;
    }

    public void setCostDesc(String costDesc) {
        this.costDesc = costDesc;
    }

    public String getCostMoney() {
        return costMoney;
    }

    public void setCostMoney(String costMoney) {
        this.costMoney = costMoney;
    }
}
