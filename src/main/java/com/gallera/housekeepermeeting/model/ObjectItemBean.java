package com.gallera.housekeepermeeting.model;

import java.io.Serializable;

public class ObjectItemBean implements Serializable {
    private int type;
    private String data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
