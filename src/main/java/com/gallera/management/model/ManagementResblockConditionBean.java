package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

public class ManagementResblockConditionBean implements Serializable {
    private List cityList;

    public List getCityList() {
        return cityList;
    }

    public void setCityList(List cityList) {
        this.cityList = cityList;
    }
}
