package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class ExperientRequest implements Serializable {
    private String regionCode;

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }
}
