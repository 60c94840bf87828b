package com.gallera.housekeeperstore.bean;

import java.io.Serializable;

public class StoreEmployeeBean implements Serializable {
    private String cityCode;
    private String storeCode;
    private String storeName;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
