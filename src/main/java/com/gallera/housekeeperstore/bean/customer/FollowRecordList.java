package com.gallera.housekeeperstore.bean.customer;

import java.io.Serializable;

public class FollowRecordList implements Serializable {
    private String list;

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }
}
