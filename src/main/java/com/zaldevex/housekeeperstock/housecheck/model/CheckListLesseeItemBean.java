package com.zaldevex.housekeeperstock.housecheck.model;

import java.io.Serializable;
import java.util.List;

/**
 * One lessee tab of the check list: its name, whether it is selected (1), the lessee's rent message and the tab's questions.
 */
public class CheckListLesseeItemBean implements Serializable {
    private String tabName;
    private int isSelected;
    private RentMsg rentMsg;
    private List<CheckListQuestionBean> questions;

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public RentMsg getRentMsg() {
        return rentMsg;
    }

    public void setRentMsg(RentMsg rentMsg) {
        this.rentMsg = rentMsg;
    }

    public List<CheckListQuestionBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<CheckListQuestionBean> questions) {
        this.questions = questions;
    }

    /**
     * The lessee shown on the tab: name, lease end date and other notes.
     */
    public static class RentMsg implements Serializable {
        private String name;
        private String endDate;
        private String elseMsg;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getElseMsg() {
            return elseMsg;
        }

        public void setElseMsg(String elseMsg) {
            this.elseMsg = elseMsg;
        }
    }
}
