package com.gallera.management.model;

import java.io.Serializable;

public class CommonlItemBean implements Serializable {
    private int type;
    private EyesOfSauronHomeModel data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public EyesOfSauronHomeModel getData() {
        return data;
    }

    public void setData(EyesOfSauronHomeModel data) {
        this.data = data;
    }
}
