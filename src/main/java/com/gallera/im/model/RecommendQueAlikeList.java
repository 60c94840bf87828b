package com.gallera.im.model;

import java.util.List;

/**
 * 相似问题推荐卡片：消息 extData 中的标题、问题列表（问题与答案）与反馈标签
 */
public class RecommendQueAlikeList {
    private String id;
    private String title;
    private List<QuestionsBean> questions;
    private FeedbackData feedback;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    public FeedbackData getFeedback() {
        return feedback;
    }

    public void setFeedback(FeedbackData feedback) {
        this.feedback = feedback;
    }

    /** 一个问题：问题、答案，答案是否展开（showAnswer），本条是否被点开（showAnswerThis） */
    public static class QuestionsBean {
        private String question;
        private String answer;
        private boolean showAnswer;
        private boolean showAnswerThis;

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

        public boolean isShowAnswer() {
            return showAnswer;
        }

        public void setShowAnswer(boolean showAnswer) {
            this.showAnswer = showAnswer;
        }

        public boolean isShowAnswerThis() {
            return showAnswerThis;
        }

        public void setShowAnswerThis(boolean showAnswerThis) {
            this.showAnswerThis = showAnswerThis;
        }
    }
}
