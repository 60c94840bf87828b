package com.gallera.housekeeperstore.bean.customer;

import java.io.Serializable;
import java.util.List;

public class FollowRecordList implements Serializable {
    private List<FollowRecordBean> list;

    public List<FollowRecordBean> getList() {
        return list;
    }

    public void setList(List<FollowRecordBean> list) {
        this.list = list;
    }
}
