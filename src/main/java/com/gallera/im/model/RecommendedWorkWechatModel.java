/*
 * Holds a card title and card content. Both setters store null as an empty string, and both
 * getters return an empty string for a null field, so neither getter ever returns null.
 */
package com.gallera.im.model;

public class RecommendedWorkWechatModel {
    private String workWechatCardTitle;
    private String workWechatCardContent;

    public String getWorkWechatCardTitle() {
        return workWechatCardTitle == null ? "" : workWechatCardTitle;
    }

    public void setWorkWechatCardTitle(String workWechatCardTitle) {
        this.workWechatCardTitle = workWechatCardTitle == null ? "" : workWechatCardTitle;
    }

    public String getWorkWechatCardContent() {
        return workWechatCardContent == null ? "" : workWechatCardContent;
    }

    public void setWorkWechatCardContent(String workWechatCardContent) {
        this.workWechatCardContent = workWechatCardContent == null ? "" : workWechatCardContent;
    }
}
