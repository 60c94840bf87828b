/*
 * Holds one order's code, an employee code and four int switches. Each has its own getter and
 * setter with no checks, so whatever value is set is returned unchanged.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.clean;

public class GeneralStateControl {
    private String orderCode;
    private String employeeCode;
    /**
     * cancelShow, payShow, evaluateShow and againOrderShow are primitive ints, so a value never
     * set reads as 0, and no setter limits the range.
     */
    private int cancelShow;
    private int payShow;
    private int evaluateShow;
    private int againOrderShow;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public int getCancelShow() {
        return cancelShow;
    }

    public void setCancelShow(int cancelShow) {
        this.cancelShow = cancelShow;
    }

    public int getEvaluateShow() {
        return evaluateShow;
    }

    public void setEvaluateShow(int evaluateShow) {
        this.evaluateShow = evaluateShow;
    }

    public int getPayShow() {
        return payShow;
    }

    public void setPayShow(int payShow) {
        this.payShow = payShow;
    }

    public int getAgainOrderShow() {
        return againOrderShow;
    }

    public void setAgainOrderShow(int againOrderShow) {
        this.againOrderShow = againOrderShow;
    }
}
