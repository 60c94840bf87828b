package com.gallera.housekeeperownerreport.model;

import java.io.Serializable;

/**
 * The explanation behind a question icon (proprietor-zo-restful/evaluate/icon/list).
 */
public class QuestionIconModel implements Serializable {
    private String typeName;
    private String content;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
