/*
 * Pairs a question number with the chosen answer for an upgrade key-line question.
 */
package com.zaldevex.housekeeperstock.housecheck.model;

/**
 * <p>升级亮点问题</p>
 *
 */
public class CheckHouseUpgradeProblemBean {

    /**
     * questionNo : 0101
     * chosenItem : 是
     */

    public String questionNo;
    /**
     * Both fields are public, so direct access and the accessors read and write the same values.
     */
    public String chosenItem;

    public CheckHouseUpgradeProblemBean() {
    }

    /**
     * Fills both fields at once; the no-argument constructor leaves them null.
     */
    public CheckHouseUpgradeProblemBean(String questionNo, String chosenItem) {
        this.questionNo = questionNo;
        this.chosenItem = chosenItem;
    }

    public String getQuestionNo() {
        return questionNo;
    }

    public void setQuestionNo(String questionNo) {
        this.questionNo = questionNo;
    }

    public String getChosenItem() {
        return chosenItem;
    }

    public void setChosenItem(String chosenItem) {
        this.chosenItem = chosenItem;
    }
}
