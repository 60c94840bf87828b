package com.gallera.housekeepermeeting.model;

import java.io.Serializable;

public class DaiKeSpotChcekCommitEvaluateMo implements Serializable {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
