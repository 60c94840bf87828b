package com.gallera.management.model;

import java.io.Serializable;

/**
 * One row of the statistics lists: its view type and its model (an EyesOfSauronHomeModel or a
 * detail model; readers cast it by type).
 */
public class CommonlItemBean implements Serializable {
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
