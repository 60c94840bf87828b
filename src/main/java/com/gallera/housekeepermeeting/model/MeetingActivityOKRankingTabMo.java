package com.gallera.housekeepermeeting.model;

import java.io.Serializable;

public class MeetingActivityOKRankingTabMo implements Serializable {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
