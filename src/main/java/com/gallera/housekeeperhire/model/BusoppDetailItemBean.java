package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class BusoppDetailItemBean implements Serializable {
    private int type;
    private PriceAdjustmentProgressBean data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public PriceAdjustmentProgressBean getData() {
        return data;
    }

    public void setData(PriceAdjustmentProgressBean data) {
        this.data = data;
    }
}
