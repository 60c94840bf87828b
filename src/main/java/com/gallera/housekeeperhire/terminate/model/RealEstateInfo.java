package com.gallera.housekeeperhire.terminate.model;

import java.io.Serializable;
import java.util.List;

public class RealEstateInfo implements Serializable {
    private List<RealEstate> realEstateList;

    public List<RealEstate> getRealEstateList() {
        return realEstateList;
    }

    public void setRealEstateList(List<RealEstate> realEstateList) {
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
