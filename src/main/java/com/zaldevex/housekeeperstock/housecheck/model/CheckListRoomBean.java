/*
 * Models the house-source step: the order number, the step number, a flat question list, and a
 * classification list whose entries each hold their own questions.
 */
package com.zaldevex.housekeeperstock.housecheck.model;

import java.util.List;

/**
 * 功能：查房清单：房源项Model
 */

public class CheckListRoomBean {
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 步骤
     */
    private String stepNo;
    /**
     * 房源项
     */
    private List<CheckListQuestionBean> questions;
    /**
     * 房源项对应分类
     */
    private List<CheckListRoomClassifyBean> classify;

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
     * Nothing here keeps this list in step with the questions inside classify; each list is set
     * and returned on its own.
     */
    public List<CheckListQuestionBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<CheckListQuestionBean> questions) {
        this.questions = questions;
    }

    public List<CheckListRoomClassifyBean> getClassify() {
        return classify;
    }

    public void setClassify(List<CheckListRoomClassifyBean> classify) {
        this.classify = classify;
    }
}
