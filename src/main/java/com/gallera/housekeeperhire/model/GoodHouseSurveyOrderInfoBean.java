package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class GoodHouseSurveyOrderInfoBean implements Serializable {
    private String contactName;
    private String contactPhone;
    private String productTypeName;
    private String productTypeValue;
    private String productVersionName;
    private String productVersionValue;
    private int bedroomNum;
    private int kitchenNum;
    private int toiletNum;
    private int livingroomNum;
    private int diningNum;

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

    public int getBedroomNum() {
        return bedroomNum;
    }

    public void setBedroomNum(int bedroomNum) {
        this.bedroomNum = bedroomNum;
    }

    public int getKitchenNum() {
        return kitchenNum;
    }

    public void setKitchenNum(int kitchenNum) {
        this.kitchenNum = kitchenNum;
    }

    public int getToiletNum() {
        return toiletNum;
    }

    public void setToiletNum(int toiletNum) {
        this.toiletNum = toiletNum;
    }

    public int getLivingroomNum() {
        return livingroomNum;
    }

    public void setLivingroomNum(int livingroomNum) {
        this.livingroomNum = livingroomNum;
    }

    public int getDiningNum() {
        return diningNum;
    }

    public void setDiningNum(int diningNum) {
        this.diningNum = diningNum;
    }
}
