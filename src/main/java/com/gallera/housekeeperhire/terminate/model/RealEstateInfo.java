package com.gallera.housekeeperhire.terminate.model;

import java.io.Serializable;

public class RealEstateInfo implements Serializable {
    private String realEstateList;

    public String getRealEstateList() {
        return realEstateList;
    }

    public void setRealEstateList(String realEstateList) {
        this.realEstateList = realEstateList;
    }
}
