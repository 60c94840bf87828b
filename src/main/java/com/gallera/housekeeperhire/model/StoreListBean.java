package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;

public class StoreListBean implements Serializable {
    private List<StoreBean> storeList;

    public List<StoreBean> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<StoreBean> storeList) {
        this.storeList = storeList;
    }
}
