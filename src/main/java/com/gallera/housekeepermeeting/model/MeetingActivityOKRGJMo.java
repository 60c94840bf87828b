package com.gallera.housekeepermeeting.model;

import java.io.Serializable;
import java.util.List;

public class MeetingActivityOKRGJMo implements Serializable {
    private List<MeetingActivityOKRGJDataMo> list;
    private List<String> headList;

    public List<MeetingActivityOKRGJDataMo> getList() {
        return list;
    }

    public void setList(List<MeetingActivityOKRGJDataMo> list) {
        this.list = list;
    }

    public List<String> getHeadList() {
        return headList;
    }

    public void setHeadList(List<String> headList) {
        this.headList = headList;
    }
}
