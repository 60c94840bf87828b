/*
 * Groups the layout step's missed items for one order: the order and step numbers, the rental unit
 * they belong to, and the question list.
 */
package com.zaldevex.housekeeperstock.housecheck.model;

import java.util.List;

/**
 * 功能：查房清单：遗漏项Model
 */

public class CheckListLayoutBean {
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 步骤编号
     */
    private int stepNo;
    /**
     * 遗漏项房源信息
     */
    private CheckListHouseBean rentUnitInfo;
    /**
     * 遗漏项
     */
    private List<CheckListQuestionBean> questions;

    public CheckListHouseBean getRentUnitInfo() {
        return rentUnitInfo;
    }

    public void setRentUnitInfo(CheckListHouseBean rentUnitInfo) {
        this.rentUnitInfo = rentUnitInfo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * stepNo is an int here but a String in CheckListPubBean, CheckListRoomBean and
     * CheckListLesseeBean.
     */
    public int getStepNo() {
        return stepNo;
    }

    public void setStepNo(int stepNo) {
        this.stepNo = stepNo;
    }

    public List<CheckListQuestionBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<CheckListQuestionBean> questions) {
        this.questions = questions;
    }
}
