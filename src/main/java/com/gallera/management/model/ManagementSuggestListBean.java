package com.gallera.management.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ManagementSuggestListBean implements Serializable {
    private ArrayList<ItemBean> dataList;

    public ArrayList<ItemBean> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<ItemBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One suggestion: the resblock's id and name, the name with the typed part highlighted (html),
     * and its city and district.
     */
    public static class ItemBean implements Serializable {
        private String id;
        private String name;
        private String hlName;
        private String cityName;
        private String districtName;
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHlName() {
            return hlName;
        }

        public void setHlName(String hlName) {
            this.hlName = hlName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }
    }
}
