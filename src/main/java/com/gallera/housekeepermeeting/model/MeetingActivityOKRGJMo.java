package com.gallera.housekeepermeeting.model;

import java.io.Serializable;
import java.util.List;

public class MeetingActivityOKRGJMo implements Serializable {
    private String list;
    private List<String> headList;

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public List<String> getHeadList() {
        return headList;
    }

    public void setHeadList(List<String> headList) {
        this.headList = headList;
    }
}
