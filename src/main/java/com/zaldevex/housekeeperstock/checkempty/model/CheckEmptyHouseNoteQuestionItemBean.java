/*
 * Holds one question's answer: an identifier, the chosen option texts and picture references. Each
 * setter returns this so calls can be chained, as in new
 * CheckEmptyHouseNoteQuestionItemBean().setQuestionNo(n).setPics(p).
 */
package com.zaldevex.housekeeperstock.checkempty.model;

import java.util.List;

/**
 * @ClassName CheckEmptyHouseNoteQuestionItemBean
 * @Description 房源问题跟踪实体
 */
public class CheckEmptyHouseNoteQuestionItemBean {
    private String questionNo;
    private List<String> chosenItem;
    private List<String> pics;

    public String getQuestionNo() {
        return questionNo;
    }

    /**
     * Each setter stores its argument by reference, lists included, and returns the same instance
     * rather than a copy.
     */
    public CheckEmptyHouseNoteQuestionItemBean setQuestionNo(String questionNo) {
        this.questionNo = questionNo;
        return this;
    }

    public List<String> getChosenItem() {
        return chosenItem;
    }

    public CheckEmptyHouseNoteQuestionItemBean setChosenItem(List<String> chosenItem) {
        this.chosenItem = chosenItem;
        return this;
    }

    public List<String> getPics() {
        return pics;
    }

    public CheckEmptyHouseNoteQuestionItemBean setPics(List<String> pics) {
        this.pics = pics;
        return this;
    }
}
