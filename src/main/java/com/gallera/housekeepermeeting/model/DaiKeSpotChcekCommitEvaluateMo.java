package com.gallera.housekeepermeeting.model;

import java.io.Serializable;

public class DaiKeSpotChcekCommitEvaluateMo implements Serializable {
    private String answer;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
