package com.zaldevex.housekeeperstock.housecheck.model;

import java.io.Serializable;
import java.util.List;

/**
 * Summary step of the check list (getHouseCheckListSummary): the selected questions and the step number sent back on submit.
 */
public class CheckListSummaryBean implements Serializable {
    private int stepNo;
    private List<CheckListSummaryQuestionBean> selectQuestion;

    public int getStepNo() {
        return stepNo;
    }

    public void setStepNo(int stepNo) {
        this.stepNo = stepNo;
    }

    public List<CheckListSummaryQuestionBean> getSelectQuestion() {
        return selectQuestion;
    }

    public void setSelectQuestion(List<CheckListSummaryQuestionBean> selectQuestion) {
        this.selectQuestion = selectQuestion;
    }
}
