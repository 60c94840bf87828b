package com.gallera.housekeeperstore.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreHomeBean implements Serializable {
    private String hid;
    private ArrayList<AIdevice> aidevices;
    private String empRole;
    private String storeName;
    private String storeData;
    private String customerMng;
    private List<ServiceTool> serviceTools;
    private String storeCode;
    private String display;
    private String tips;

    public String getHid() {
        return hid;
    }

    public void setHid(String hid) {
        this.hid = hid;
    }

    public ArrayList<AIdevice> getAidevices() {
        return aidevices;
    }

    public void setAidevices(ArrayList<AIdevice> aidevices) {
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

    public List<ServiceTool> getServiceTools() {
        return serviceTools;
    }

    public void setServiceTools(List<ServiceTool> serviceTools) {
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

    /**
     * A service tool entry of the store home: its code (decides where a tap leads), name and icon.
     */
    public static class ServiceTool implements Serializable {
        private String code;
        private String name;
        private String imageUrl;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    /**
     * A smart device of the store and the page that shows it.
     */
    public static class AIdevice implements Serializable {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
