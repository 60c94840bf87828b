/*
 * Work order detail returned before editing: an order type code plus a nested customer requirement
 * object, each behind a plain getter and setter.
 */
package com.gallera.housekeeperstore.bean;

public class StoreServiceOrderInfoBean {
    private int orderType;
    private StoreCutomerRequirementBean requirement;

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * Returns the stored reference itself, so changes made through it also show in this bean.
     */
    public StoreCutomerRequirementBean getRequirement() {
        return requirement;
    }

    public void setRequirement(StoreCutomerRequirementBean requirement) {
        this.requirement = requirement;
    }
}
