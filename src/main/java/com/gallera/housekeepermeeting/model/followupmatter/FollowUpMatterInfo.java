package com.gallera.housekeepermeeting.model.followupmatter;

import java.io.Serializable;
import java.util.List;

public class FollowUpMatterInfo implements Serializable {
    private String title;
    private List<FollowUpDetailInfo> details;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<FollowUpDetailInfo> getDetails() {
        return details;
    }

    public void setDetails(List<FollowUpDetailInfo> details) {
        this.details = details;
    }
}
