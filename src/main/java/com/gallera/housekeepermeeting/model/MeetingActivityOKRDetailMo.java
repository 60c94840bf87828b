package com.gallera.housekeepermeeting.model;

import java.io.Serializable;

public class MeetingActivityOKRDetailMo implements Serializable {
    private String rankAndRingRatio;
    private String list;

    public String getRankAndRingRatio() {
        return rankAndRingRatio;
    }

    public void setRankAndRingRatio(String rankAndRingRatio) {
        this.rankAndRingRatio = rankAndRingRatio;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }
}
