package com.gallera.housekeeperstore.bean;

import java.io.Serializable;

public class StoreEmployeeBean implements Serializable {
    private String cityCode;
    private String storeCode;
    private String storeName;
    /**
     * The clerk as the pickers read it: id, name, whether it is ticked, and whether it was chosen
     * before the picker opened (such a clerk cannot be unticked).
     */
    public String employeeId;
    public String employeeName;
    public boolean isSelect;
    public boolean isPreSelect;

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
