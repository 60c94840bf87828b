package com.zaldevex.housekeeperstock.housecheck.model;

import java.io.Serializable;

/**
 * One key-line question: the question text and the key line it belongs to (shown as a badge).
 */
public class KeyLineQuestionBean implements Serializable {
    private String question;
    private String keyLine;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getKeyLine() {
        return keyLine;
    }

    public void setKeyLine(String keyLine) {
        this.keyLine = keyLine;
    }
}
