package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class GoodHouseSurveyOrderInfoBean implements Serializable {
    private String contactName;
    private String contactPhone;
    private String productTypeName;
    private String productTypeValue;
    private String productVersionName;
    private String productVersionValue;
    private String bedroomNum;
    private String kitchenNum;
    private String toiletNum;
    private String livingroomNum;
    private String diningNum;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public String getProductTypeValue() {
        return productTypeValue;
    }

    public void setProductTypeValue(String productTypeValue) {
        this.productTypeValue = productTypeValue;
    }

    public String getProductVersionName() {
        return productVersionName;
    }

    public void setProductVersionName(String productVersionName) {
        this.productVersionName = productVersionName;
    }

    public String getProductVersionValue() {
        return productVersionValue;
    }

    public void setProductVersionValue(String productVersionValue) {
        this.productVersionValue = productVersionValue;
    }

    public String getBedroomNum() {
        return bedroomNum;
    }

    public void setBedroomNum(String bedroomNum) {
        this.bedroomNum = bedroomNum;
    }

    public String getKitchenNum() {
        return kitchenNum;
    }

    public void setKitchenNum(String kitchenNum) {
        this.kitchenNum = kitchenNum;
    }

    public String getToiletNum() {
        return toiletNum;
    }

    public void setToiletNum(String toiletNum) {
        this.toiletNum = toiletNum;
    }

    public String getLivingroomNum() {
        return livingroomNum;
    }

    public void setLivingroomNum(String livingroomNum) {
        this.livingroomNum = livingroomNum;
    }

    public String getDiningNum() {
        return diningNum;
    }

    public void setDiningNum(String diningNum) {
        this.diningNum = diningNum;
    }
}
