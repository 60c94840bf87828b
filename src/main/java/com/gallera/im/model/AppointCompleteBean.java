/*
 * Pairs an order number with an int completion value; the two are set and read independently.
 */
package com.gallera.im.model;

/**
 * 是否完成预约
 */
public class AppointCompleteBean {
    /**
     * 是否完成
     */
    private int isCompleted;
    /**
     * Stays null until set, while isCompleted reads 0 until its setter is called, so an untouched
     * bean reports 0.
     */
    private String orderNum;

    public int getIsCompleted() {
        return isCompleted;
    }

    public void setIsCompleted(int isCompleted) {
        this.isCompleted = isCompleted;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}
