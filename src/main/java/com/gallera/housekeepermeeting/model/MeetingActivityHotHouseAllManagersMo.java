package com.gallera.housekeepermeeting.model;

import java.io.Serializable;

public class MeetingActivityHotHouseAllManagersMo implements Serializable {
    private String housebook;

    public String getHousebook() {
        return housebook;
    }

    public void setHousebook(String housebook) {
        this.housebook = housebook;
    }

    public static class MeetingActivityHotHouseAllManagersDataMo implements Serializable {
    }
}
