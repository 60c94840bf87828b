package com.gallera.management.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The management building/room list conditions: the cities to pick from.
 */
public class ManagementResblockConditionBean implements Serializable {
    private ArrayList<CityListItemBean> cityList;

    public ArrayList<CityListItemBean> getCityList() {
        return cityList;
    }

    public void setCityList(ArrayList<CityListItemBean> cityList) {
        this.cityList = cityList;
    }

    /**
     * A city: code, text and whether it is selected ("1") or not ("0").
     */
    public static class CityListItemBean implements Serializable {
        private String code;
        private String text;
        private String isSelected;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(String isSelected) {
            this.isSelected = isSelected;
        }
    }
}
