package com.gallera.housekeepermeeting.model;

import java.io.Serializable;
import java.util.List;

public class KeeperCustomersModel implements Serializable {
    private List list;

    public List getList() {
        return list;
    }

    public void setList(List list) {
        this.list = list;
    }
}
