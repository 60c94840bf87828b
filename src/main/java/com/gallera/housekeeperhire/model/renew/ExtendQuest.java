package com.gallera.housekeeperhire.model.renew;

import java.io.Serializable;

/**
 * An extra question of a follow-up option and its answer, shown as "quest：answer".
 */
public class ExtendQuest implements Serializable {
    private String quest;
    private String answer;

    public String getQuest() {
        return quest;
    }

    public void setQuest(String quest) {
        this.quest = quest;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
