package com.gallera.management.model;

import java.io.Serializable;

public class CommonlItemBean implements Serializable {
    private int type;
    private EyesOfSauronHomeDetailModel data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public EyesOfSauronHomeDetailModel getData() {
        return data;
    }

    public void setData(EyesOfSauronHomeDetailModel data) {
        this.data = data;
    }
}
