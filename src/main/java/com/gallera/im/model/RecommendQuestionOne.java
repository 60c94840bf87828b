package com.gallera.im.model;

/**
 * 单个问题推荐卡片：消息 extData 中的标题（可带 %s 问题占位）、问题、推荐话术、房源与反馈标签
 */
public class RecommendQuestionOne {
    private String id;
    private String title;
    private String problem;
    private String recommend;
    private String houses;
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

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getHouses() {
        return houses;
    }

    public void setHouses(String houses) {
        this.houses = houses;
    }

    public FeedbackData getFeedback() {
        return feedback;
    }

    public void setFeedback(FeedbackData feedback) {
        this.feedback = feedback;
    }
}
