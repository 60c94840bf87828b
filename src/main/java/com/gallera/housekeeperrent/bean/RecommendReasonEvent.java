package com.gallera.housekeeperrent.bean;

/**
 * Posted when a recommend reason has been written for the house at position (-1 when none was
 * given); avatarUrl is the recommender's head image.
 */
public class RecommendReasonEvent {
    private int position;
    private String recommendReason;
    private String avatarUrl;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getRecommendReason() {
        return recommendReason;
    }

    public void setRecommendReason(String recommendReason) {
        this.recommendReason = recommendReason;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
