package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class StoreBean implements Serializable {
    private String storeName;
    private String storeCode;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
