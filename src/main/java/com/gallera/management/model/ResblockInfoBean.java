package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

public class ResblockInfoBean implements Serializable {
    private String resblockId;
    private String title;
    private String resblockName;
    private List<String> resblockRatings;
    private List<Data> dataList;

    public String getResblockId() {
        return resblockId;
    }

    public void setResblockId(String resblockId) {
        this.resblockId = resblockId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getResblockName() {
        return resblockName;
    }

    public void setResblockName(String resblockName) {
        this.resblockName = resblockName;
    }

    public List<String> getResblockRatings() {
        return resblockRatings;
    }

    public void setResblockRatings(List<String> resblockRatings) {
        this.resblockRatings = resblockRatings;
    }

    public List<Data> getDataList() {
        return dataList;
    }

    public void setDataList(List<Data> dataList) {
        this.dataList = dataList;
    }

    /**
     * One resblock figure: label, value and unit.
     */
    public static class Data implements Serializable {
        private String text;
        private String value;
        private String unit;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
