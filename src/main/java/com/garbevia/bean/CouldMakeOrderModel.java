/*
 * Answers whether an order may be made and, if not, why, through a boolean and a reason string.
 */
package com.garbevia.bean;

public class CouldMakeOrderModel {
    private boolean allowedMakeOrder;
    private String  notAllowedReason;

    /**
     * Named with get rather than is. It returns false unless set.
     */
    public boolean getAllowedMakeOrder() {
        return allowedMakeOrder;
    }

    public void setAllowedMakeOrder(boolean allowedMakeOrder) {
        this.allowedMakeOrder = allowedMakeOrder;
    }

    public String getNotAllowedReason() {
        return notAllowedReason;
    }

    public void setNotAllowedReason(String notAllowedReason) {
        this.notAllowedReason = notAllowedReason;
    }
}
