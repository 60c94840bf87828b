package com.zaldevex.housekeeperstock.model;

import java.io.Serializable;

/**
 * Answer of a check-house application (houseCheckApply): whether the order was created, its numbers, or the tips why not.
 */
public class CheckHouseApplyBean implements Serializable {
    /** Why no order was created; read as a field. */
    public String tips;
    private boolean createResult;
    private String orderNo;
    private int invNo;

    public boolean isCreateResult() {
        return createResult;
    }

    public void setCreateResult(boolean createResult) {
        this.createResult = createResult;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getInvNo() {
        return invNo;
    }

    public void setInvNo(int invNo) {
        this.invNo = invNo;
    }
}
