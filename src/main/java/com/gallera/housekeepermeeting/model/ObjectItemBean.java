package com.gallera.housekeepermeeting.model;

import java.io.Serializable;

public class ObjectItemBean implements Serializable {
    private int type;
    private Object data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
