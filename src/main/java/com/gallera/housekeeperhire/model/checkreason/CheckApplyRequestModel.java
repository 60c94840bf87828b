package com.gallera.housekeeperhire.model.checkreason;

import java.io.Serializable;

public class CheckApplyRequestModel implements Serializable {
    private String parentCode;
    private String questionCode;
    private String questionName;
    private String highestCode;
    private String highestName;
    private String answerName;

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getQuestionCode() {
        return questionCode;
    }

    public void setQuestionCode(String questionCode) {
        this.questionCode = questionCode;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public String getHighestCode() {
        return highestCode;
    }

    public void setHighestCode(String highestCode) {
        this.highestCode = highestCode;
    }

    public String getHighestName() {
        return highestName;
    }

    public void setHighestName(String highestName) {
        this.highestName = highestName;
    }

    public String getAnswerName() {
        return answerName;
    }

    public void setAnswerName(String answerName) {
        this.answerName = answerName;
    }
}
