package com.gallera.housekeeperhire.terminate.model;

import java.io.Serializable;

public class RealEstateInfo implements Serializable {
    private String realEstateList;

    public String getRealEstateList() {
        return realEstateList;
    }

    public void setRealEstateList(String realEstateList) {
        this.realEstateList = realEstateList;
    }

    public static class RealEstate implements Serializable {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
