package com.gallera.im.model;

/**
 * 在线推荐卡片：消息 extData 中的标题、推荐话术与推荐编号
 */
public class RecommendOnline {
    private String id;
    private String title;
    private String recommend;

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

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }
}
