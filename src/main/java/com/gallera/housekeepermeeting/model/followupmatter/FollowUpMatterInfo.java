package com.gallera.housekeepermeeting.model.followupmatter;

import java.io.Serializable;

public class FollowUpMatterInfo implements Serializable {
    private String title;
    private String details;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
