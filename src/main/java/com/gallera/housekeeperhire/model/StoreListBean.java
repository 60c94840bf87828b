package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class StoreListBean implements Serializable {
    private String storeList;

    public String getStoreList() {
        return storeList;
    }

    public void setStoreList(String storeList) {
        this.storeList = storeList;
    }
}
