package com.zaldevex.housekeeperstock.housecheck.model;

/**
 * One answer option of a house-check question: checked 1 when picked; the ELSE option carries free text.
 */
public class CheckListQuestionItemBean {
    private String questionNo;
    private String itemNo;
    private String itemTitle;
    private int checked;
    private String text;
    private String dynamicTabName;

    public String getQuestionNo() {
        return questionNo;
    }

    public void setQuestionNo(String questionNo) {
        this.questionNo = questionNo;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDynamicTabName() {
        return dynamicTabName;
    }

    public void setDynamicTabName(String dynamicTabName) {
        this.dynamicTabName = dynamicTabName;
    }
}
