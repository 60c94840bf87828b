/*
 * One cost line of a bill: a description and an amount, with the amount kept as a String so no
 * number parsing or rounding happens here.
 */
package com.zaldevex.commonpage.billpage.model;

public class BillCostItem {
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
