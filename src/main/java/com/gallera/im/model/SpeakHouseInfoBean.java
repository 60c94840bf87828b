/*
 * Holds the values for a house link as Serializable String properties plus one boolean,
 * metaverseLabel, which defaults to false. The class declares no serialVersionUID, so adding,
 * removing or retyping a field changes the computed serial form.
 */
package com.gallera.im.model;

import java.io.Serializable;

/**
 * 说房链接参数
 */
public class SpeakHouseInfoBean implements Serializable {

    private String invNo;
    private String houseTitle;
    private String houseBase;
    private String unit;
    /**
     * price is a String here, unlike the int price in SingleHouseInfoModel, and its unit is kept
     * apart in unit.
     */
    private String price;
    /**
     * metaverseLabel and metaverseUrl are set independently, so a true label does not guarantee a
     * non-null URL.
     */
    private boolean metaverseLabel;
    private String metaverseUrl;
    private String checkInInfo;

    public String getMetaverseUrl() {
        return metaverseUrl;
    }

    public void setMetaverseUrl(String metaverseUrl) {
        this.metaverseUrl = metaverseUrl;
    }

    public String getInvNo() {
        return invNo;
    }

    public void setInvNo(String invNo) {
        this.invNo = invNo;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle;
    }

    public String getHouseBase() {
        return houseBase;
    }

    public void setHouseBase(String houseBase) {
        this.houseBase = houseBase;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * This boolean getter uses the is prefix, so bean-style tools see the property as
     * metaverseLabel.
     */
    public boolean isMetaverseLabel() {
        return metaverseLabel;
    }

    public void setMetaverseLabel(boolean metaverseLabel) {
        this.metaverseLabel = metaverseLabel;
    }

    public String getCheckInInfo() {
        return checkInInfo;
    }

    public void setCheckInInfo(String checkInInfo) {
        this.checkInInfo = checkInInfo;
    }
}
