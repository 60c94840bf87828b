package com.gallera.housekeeperhire.model.renew;

import java.io.Serializable;
import java.util.List;

public class FollowSecondSelectInfo implements Serializable {
    private String secondName;
    private List<FollowSelectInfo> list;

    public String getSecondName() {
        return secondName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public List<FollowSelectInfo> getList() {
        return list;
    }

    public void setList(List<FollowSelectInfo> list) {
        this.list = list;
    }
}
