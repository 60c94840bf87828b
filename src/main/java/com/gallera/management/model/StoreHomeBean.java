package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

public class StoreHomeBean implements Serializable {
    private String hid;
    private List aidevices;
    private String empRole;
    private String storeName;
    private String storeData;
    private String customerMng;
    private String serviceTools;
    private String storeCode;
    private String display;
    private String tips;

    public String getHid() {
        return hid;
    }

    public void setHid(String hid) {
        this.hid = hid;
    }

    public List getAidevices() {
        return aidevices;
    }

    public void setAidevices(List aidevices) {
        this.aidevices = aidevices;
    }

    public String getEmpRole() {
        return empRole;
    }

    public void setEmpRole(String empRole) {
        this.empRole = empRole;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreData() {
        return storeData;
    }

    public void setStoreData(String storeData) {
        this.storeData = storeData;
    }

    public String getCustomerMng() {
        return customerMng;
    }

    public void setCustomerMng(String customerMng) {
        this.customerMng = customerMng;
    }

    public String getServiceTools() {
        return serviceTools;
    }

    public void setServiceTools(String serviceTools) {
        this.serviceTools = serviceTools;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
