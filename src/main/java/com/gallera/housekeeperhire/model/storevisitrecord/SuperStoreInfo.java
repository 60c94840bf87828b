package com.gallera.housekeeperhire.model.storevisitrecord;

import java.io.Serializable;
import java.util.List;

public class SuperStoreInfo implements Serializable {
    private List<Store> list;

    public List<Store> getList() {
        return list;
    }

    public void setList(List<Store> list) {
        this.list = list;
    }

    public static class Store implements Serializable {
        private String storeCode;
        private String storeName;
        private int isAssistant;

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

        public int getIsAssistant() {
            return isAssistant;
        }

        public void setIsAssistant(int isAssistant) {
            this.isAssistant = isAssistant;
        }
    }
}
