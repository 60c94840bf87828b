package com.gallera.housekeepermeeting.model;

import java.io.Serializable;

public class StockFilterBean implements Serializable {
    private String list;
    private String list2;

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getList2() {
        return list2;
    }

    public void setList2(String list2) {
        this.list2 = list2;
    }
}
