package com.zaldevex.housekeeperstock.housecheck.model;

import java.util.List;

/**
 * One question of the house-check list: type "pic" asks for pictures, other types offer items to pick; isRequired 1 when it must be answered.
 */
public class CheckListQuestionBean {
    private String questionNo;
    private String type;
    private int isRequired;
    private String title;
    private String markedWords;
    private List<CheckListQuestionItemBean> items;

    public String getQuestionNo() {
        return questionNo;
    }

    public void setQuestionNo(String questionNo) {
        this.questionNo = questionNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(int isRequired) {
        this.isRequired = isRequired;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMarkedWords() {
        return markedWords;
    }

    public void setMarkedWords(String markedWords) {
        this.markedWords = markedWords;
    }

    public List<CheckListQuestionItemBean> getItems() {
        return items;
    }

    public void setItems(List<CheckListQuestionItemBean> items) {
        this.items = items;
    }
}
