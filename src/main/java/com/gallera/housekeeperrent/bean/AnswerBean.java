package com.gallera.housekeeperrent.bean;

/**
 * One answered question of the epidemic questionnaire as it is submitted: typed text for a
 * free-text question, the checked choice indexes for a choice question.
 */
public class AnswerBean {
    private String questionId;
    private String answer;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
