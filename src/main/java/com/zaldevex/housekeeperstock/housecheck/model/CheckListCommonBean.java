/*
 * Wraps the common-items step of the check list: the order number, the step number as an int, and
 * the cards shown for that step.
 */
package com.zaldevex.housekeeperstock.housecheck.model;

import java.util.List;

/**
 * 功能：查房清单权益/常规项Model
 */

public class CheckListCommonBean {
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 步骤编号
     */
    private int stepNo;
    /**
     * 卡片列表
     */
    private List<CheckListCardBean> cards;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getStepNo() {
        return stepNo;
    }

    public void setStepNo(int stepNo) {
        this.stepNo = stepNo;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
    public List<CheckListCardBean> getCards() {
        return cards;
    }

    public void setCards(List<CheckListCardBean> cards) {
        this.cards = cards;
    }
}
