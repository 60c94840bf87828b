package com.gallera.housekeepermeeting.model;

import java.io.Serializable;

public class MeetingActivityOKRGJMo implements Serializable {
    private String list;
    private String headList;

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getHeadList() {
        return headList;
    }

    public void setHeadList(String headList) {
        this.headList = headList;
    }
}
