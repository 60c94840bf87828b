package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class ResponseCreateSurveyOrder implements Serializable {
    private String inviteUrl;

    public String getInviteUrl() {
        return inviteUrl;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }
}
