/*
 * Plain holder for one lease mode: an integer type code, its display text, and the earliest and
 * latest contract dates. The dates are kept as the strings received and are neither parsed nor
 * checked against each other here.
 */
package com.gallera.zra.model;

public class ZraStockLeaseModeBean {
    private int conType;
    private String conTypeText;
    private String minContractDate;
    private String maxContractDate;

    public int getConType() {
        return conType;
    }

    public void setConType(int conType) {
        this.conType = conType;
    }

    public String getConTypeText() {
        return conTypeText;
    }

    public void setConTypeText(String conTypeText) {
        this.conTypeText = conTypeText;
    }

    public String getMinContractDate() {
        return minContractDate;
    }

    public void setMinContractDate(String minContractDate) {
        this.minContractDate = minContractDate;
    }

    public String getMaxContractDate() {
        return maxContractDate;
    }

    public void setMaxContractDate(String maxContractDate) {
        this.maxContractDate = maxContractDate;
    }
}
