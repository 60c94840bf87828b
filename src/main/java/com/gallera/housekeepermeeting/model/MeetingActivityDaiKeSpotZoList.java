package com.gallera.housekeepermeeting.model;

import java.io.Serializable;

public class MeetingActivityDaiKeSpotZoList implements Serializable {
    private String zoList;

    public String getZoList() {
        return zoList;
    }

    public void setZoList(String zoList) {
        this.zoList = zoList;
    }
}
