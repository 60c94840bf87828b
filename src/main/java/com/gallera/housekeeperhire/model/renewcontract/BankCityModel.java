package com.gallera.housekeeperhire.model.renewcontract;

import java.io.Serializable;

public class BankCityModel implements Serializable {
    private String provinceList;

    public String getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(String provinceList) {
        this.provinceList = provinceList;
    }
}
