/*
 * Models the lessee-reception step: its tabs, the step number as a String, and the order number.
 */
package com.zaldevex.housekeeperstock.housecheck.model;

import java.util.List;

/**
 * 功能：查房清单：租客接待Model
 */

public class CheckListLesseeBean {
    /**
     * 分组列表
     */
    private List<CheckListLesseeItemBean> tabs;
    /**
     * 步骤
     */
    private String stepNo;
    /**
     * 订单编号
     */
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getStepNo() {
        return stepNo;
    }

    public void setStepNo(String stepNo) {
        this.stepNo = stepNo;
    }

    /**
     * Returns the stored tab list itself, or null if setTabs was never called.
     */
    public List<CheckListLesseeItemBean> getTabs() {
        return tabs;
    }

    public void setTabs(List<CheckListLesseeItemBean> tabs) {
        this.tabs = tabs;
    }
}
