package com.gallera.housekeeperstore.bean;

import com.gallera.commonlib.model.TipsModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreHomeBean implements Serializable {
    private String hid;
    private ArrayList<AIdevice> aidevices;
    private String empRole;
    private String storeName;
    private StoreData storeData;
    private CustomerMng customerMng;
    private List<ServiceTool> serviceTools;
    private String storeCode;
    private String display;
    private List<TipsModel> tips;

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

    public StoreData getStoreData() {
        return storeData;
    }

    public void setStoreData(StoreData storeData) {
        this.storeData = storeData;
    }

    public CustomerMng getCustomerMng() {
        return customerMng;
    }

    public void setCustomerMng(CustomerMng customerMng) {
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

    public List<TipsModel> getTips() {
        return tips;
    }

    public void setTips(List<TipsModel> tips) {
        this.tips = tips;
    }

    /**
     * A service tool entry of the store home: its code (decides where a tap leads), name and icon.
     */
    public static class ServiceTool implements Serializable {
        private String code;
        private String name;
        private String imageUrl;
        /** The page a tap on the tool opens; no file gives its JSON name (taken as the getter reads it). */
        private String h5Url;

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

        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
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

    /** The store's figures: three named tabs with their values, and the button under them. */
    public static class StoreData implements Serializable {
        private String firstTabName;
        private String firstTabValue;
        private String secondTabName;
        private String secondTabValue;
        private String thirdTabName;
        private String thirdTabValue;
        private Button button;

        public String getFirstTabName() {
            return firstTabName;
        }

        public void setFirstTabName(String firstTabName) {
            this.firstTabName = firstTabName;
        }

        public String getFirstTabValue() {
            return firstTabValue;
        }

        public void setFirstTabValue(String firstTabValue) {
            this.firstTabValue = firstTabValue;
        }

        public String getSecondTabName() {
            return secondTabName;
        }

        public void setSecondTabName(String secondTabName) {
            this.secondTabName = secondTabName;
        }

        public String getSecondTabValue() {
            return secondTabValue;
        }

        public void setSecondTabValue(String secondTabValue) {
            this.secondTabValue = secondTabValue;
        }

        public String getThirdTabName() {
            return thirdTabName;
        }

        public void setThirdTabName(String thirdTabName) {
            this.thirdTabName = thirdTabName;
        }

        public String getThirdTabValue() {
            return thirdTabValue;
        }

        public void setThirdTabValue(String thirdTabValue) {
            this.thirdTabValue = thirdTabValue;
        }

        public Button getButton() {
            return button;
        }

        public void setButton(Button button) {
            this.button = button;
        }

        /** The button's text and its code ("detail" or "enter"). */
        public static class Button implements Serializable {
            private String name;
            private String code;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }
    }

    /** The customer management line: visits, dispatches and services, and the page it opens. */
    public static class CustomerMng implements Serializable {
        private String visit;
        private String dispatch;
        private String service;
        private String serviceUrl;

        public String getVisit() {
            return visit;
        }

        public void setVisit(String visit) {
            this.visit = visit;
        }

        public String getDispatch() {
            return dispatch;
        }

        public void setDispatch(String dispatch) {
            this.dispatch = dispatch;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getServiceUrl() {
            return serviceUrl;
        }

        public void setServiceUrl(String serviceUrl) {
            this.serviceUrl = serviceUrl;
        }
    }
}
