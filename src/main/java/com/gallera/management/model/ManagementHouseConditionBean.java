package com.gallera.management.model;

import java.io.Serializable;

public class ManagementHouseConditionBean implements Serializable {
    private String trusteeshipModeList;
    private String building;
    private String hasRentList;
    private String vacancyList;
    private String productTypeList;

    public String getTrusteeshipModeList() {
        return trusteeshipModeList;
    }

    public void setTrusteeshipModeList(String trusteeshipModeList) {
        this.trusteeshipModeList = trusteeshipModeList;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getHasRentList() {
        return hasRentList;
    }

    public void setHasRentList(String hasRentList) {
        this.hasRentList = hasRentList;
    }

    public String getVacancyList() {
        return vacancyList;
    }

    public void setVacancyList(String vacancyList) {
        this.vacancyList = vacancyList;
    }

    public String getProductTypeList() {
        return productTypeList;
    }

    public void setProductTypeList(String productTypeList) {
        this.productTypeList = productTypeList;
    }
}
