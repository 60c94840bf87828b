/*
 * Models the public-area step of the check list: the order number, the step number as a String,
 * and its questions.
 */
package com.zaldevex.housekeeperstock.housecheck.model;

import java.util.List;

/**
 * 功能：查房清单：公区项Model
 */

public class CheckListPubBean {
     /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 步骤编号
     */
    private String stepNo;
    /**
     * 公区项
     */
    private List<CheckListQuestionBean> questions;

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
     * Returns the list as stored; it is null until setQuestions is called.
     */
    public List<CheckListQuestionBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<CheckListQuestionBean> questions) {
        this.questions = questions;
    }
}
