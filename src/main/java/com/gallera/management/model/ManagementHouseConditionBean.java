package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

/**
 * The filter options of the house search: trusteeship modes (labels), the building tree (building,
 * unit, floor, each with code, text and its sub list), rent states, vacancy-day ranges and product
 * types. A pop item is selected by the server when isSelected is "1"; check is the pop's own mark.
 */
public class ManagementHouseConditionBean implements Serializable {
    private List<TrusteeshipModeListBean> trusteeshipModeList;
    private List<BuildingBean> building;
    private List<PopItemBean> hasRentList;
    private List<ManagementDaysItem> vacancyList;
    private List<PopItemBean> productTypeList;
    /**
     * The income-rate labels, read as a field by the search result screen.
     */
    public List<TrusteeshipModeListBean> incomeRateList;

    public List<TrusteeshipModeListBean> getTrusteeshipModeList() {
        return trusteeshipModeList;
    }

    public void setTrusteeshipModeList(List<TrusteeshipModeListBean> trusteeshipModeList) {
        this.trusteeshipModeList = trusteeshipModeList;
    }

    public List<BuildingBean> getBuilding() {
        return building;
    }

    public void setBuilding(List<BuildingBean> building) {
        this.building = building;
    }

    public List<PopItemBean> getHasRentList() {
        return hasRentList;
    }

    public void setHasRentList(List<PopItemBean> hasRentList) {
        this.hasRentList = hasRentList;
    }

    public List<ManagementDaysItem> getVacancyList() {
        return vacancyList;
    }

    public void setVacancyList(List<ManagementDaysItem> vacancyList) {
        this.vacancyList = vacancyList;
    }

    public List<PopItemBean> getProductTypeList() {
        return productTypeList;
    }

    public void setProductTypeList(List<PopItemBean> productTypeList) {
        this.productTypeList = productTypeList;
    }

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

    public static class PopItemBean implements Serializable {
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
}
