/*
 * Returned with the feedback types when an order is taken. It holds the SOP button flag, the SOP
 * page URL and the list of FollowActionItemModel entries to pick from.
 */
package com.zaldevex.android.manager.bean;

import java.util.List;

/**
 * 点击接单时返回反馈类型的实体
 */
public class FollowActionModel {
    /**
     * An int, so it reads 0 when never set, which by the rule beside it means the button shows.
     */
    private int useSop;//是否显示查看sop按钮 0：显示 1：不显示
    private String sopUrl;
    private List<FollowActionItemModel> feedbackList;//反馈类型列表
    public String getSopUrl() {
        return sopUrl;
    }

    public void setSopUrl(String sopUrl) {
        this.sopUrl = sopUrl;
    }

    public int getUseSop() {
        return useSop;
    }

    public void setUseSop(int useSop) {
        this.useSop = useSop;
    }
    public List<FollowActionItemModel> getFeedbackList() {
        return feedbackList;
    }

    public void setFeedbackList(List<FollowActionItemModel> feedbackList) {
        this.feedbackList = feedbackList;
    }
}
