package com.gallera.housekeepermeeting.model;

import java.io.Serializable;
import java.util.List;

public class MeetingActivityHotHouseAllManagersMo implements Serializable {
    private List<MeetingActivityHotHouseAllManagersDataMo> housebook;

    public List<MeetingActivityHotHouseAllManagersDataMo> getHousebook() {
        return housebook;
    }

    public void setHousebook(List<MeetingActivityHotHouseAllManagersDataMo> housebook) {
        this.housebook = housebook;
    }

    public static class MeetingActivityHotHouseAllManagersDataMo implements Serializable {
    }
}
