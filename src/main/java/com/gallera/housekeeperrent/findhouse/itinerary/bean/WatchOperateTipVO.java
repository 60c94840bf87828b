package com.gallera.housekeeperrent.findhouse.itinerary.bean;

import java.util.List;

/**
 * The operating tip of a viewing: its title and lines.
 */
public class WatchOperateTipVO {
    private String title;
    private List<String> contentList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getContentList() {
        return contentList;
    }

    public void setContentList(List<String> contentList) {
        this.contentList = contentList;
    }
}
