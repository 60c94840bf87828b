package com.norrilio.model;

import java.io.Serializable;
import java.util.List;

/**
 * The house list filters: buildings (building/unit/floor tree), rent state, performance and sort options, trusteeship modes.
 */
public class HouseConditionBean implements Serializable {
    private List<BuildingBean> building;
    private List<FilterItemBean> hasRentList;
    private List<FilterItemBean> positivePerformance;
    private List<FilterItemBean> performanceSort;
    private List<TrusteeshipModeListBean> trusteeshipModeList;

    public List<BuildingBean> getBuilding() {
        return building;
    }

    public void setBuilding(List<BuildingBean> building) {
        this.building = building;
    }

    public List<FilterItemBean> getHasRentList() {
        return hasRentList;
    }

    public void setHasRentList(List<FilterItemBean> hasRentList) {
        this.hasRentList = hasRentList;
    }

    public List<FilterItemBean> getPositivePerformance() {
        return positivePerformance;
    }

    public void setPositivePerformance(List<FilterItemBean> positivePerformance) {
        this.positivePerformance = positivePerformance;
    }

    public List<FilterItemBean> getPerformanceSort() {
        return performanceSort;
    }

    public void setPerformanceSort(List<FilterItemBean> performanceSort) {
        this.performanceSort = performanceSort;
    }

    public List<TrusteeshipModeListBean> getTrusteeshipModeList() {
        return trusteeshipModeList;
    }

    public void setTrusteeshipModeList(List<TrusteeshipModeListBean> trusteeshipModeList) {
        this.trusteeshipModeList = trusteeshipModeList;
    }

    /**
     * A building, unit or floor: code, text and the level below.
     */
    public static class BuildingBean implements Serializable {
        private String code;
        private String text;
        private List<BuildingBean> subList;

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

        public List<BuildingBean> getSubList() {
            return subList;
        }

        public void setSubList(List<BuildingBean> subList) {
            this.subList = subList;
        }
    }

    /**
     * A filter option: code, text, selected by the server ("1") and checked on screen.
     */
    public static class FilterItemBean implements Serializable {
        private String code;
        private String text;
        private String isSelected;
        private boolean check;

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

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    /**
     * A trusteeship mode: code and text.
     */
    public static class TrusteeshipModeListBean implements Serializable {
        private String code;
        private String text;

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
    }
}
