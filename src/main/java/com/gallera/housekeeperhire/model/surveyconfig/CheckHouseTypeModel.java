/*
 * Describes a house layout to be checked: the house code, bedroom, living, dining, kitchen and
 * toilet counts, a before-change room count, product type and version, a standard scale value and
 * the planned living rooms. All values are Strings or a list, stored and returned as given with no
 * validation.
 */
package com.gallera.housekeeperhire.model.surveyconfig;

import java.io.Serializable;
import java.util.ArrayList;

public class CheckHouseTypeModel implements Serializable {
    private String houseCode;
    private String toiletNum;
    private String kitchenNum;
    private String livingNum;
    private String bedroomNum;
    /**
     * Held separately from bedroomNum; nothing here keeps the two in step.
     */
    private String beforeRoomNum;
    //改造后的方案房间
    private ArrayList<LivingRoom> livingRooms;
    /**
     * 产品类型	10001、（YJ）硬装一件 10002、（ZZ）纯装修 10003、（ZZ2）纯装修2 10004、（HZ）换装
     */
    private String productType;
    /**
     * 产品版本
     */
    private String productVersion;
    private String diningRoomNum;
    private String standardScale;

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public String getProductType() {
        return productType;
    }

    /**
     * Uses the same String form and listed codes as AfterRoomTypeModel.productType, so the value
     * can be copied across without conversion.
     */
    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public String getBeforeRoomNum() {
        return beforeRoomNum;
    }

    public void setBeforeRoomNum(String beforeRoomNum) {
        this.beforeRoomNum = beforeRoomNum;
    }

    public String getBedroomNum() {
        return bedroomNum;
    }

    /**
     * Counts are Strings that stay null until set; turning one into a number needs a parse that
     * fails on null, empty or non-digit text.
     */
    public void setBedroomNum(String bedroomNum) {
        this.bedroomNum = bedroomNum;
    }

    public String getLivingNum() {
        return livingNum;
    }

    public void setLivingNum(String livingNum) {
        this.livingNum = livingNum;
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

    public String getStandardScale() {
        return standardScale;
    }

    public void setStandardScale(String standardScale) {
        this.standardScale = standardScale;
    }

    public ArrayList<LivingRoom> getLivingRooms() {
        return livingRooms;
    }

    /**
     * Stores the caller's list by reference, so later edits to that list show through
     * getLivingRooms.
     */
    public void setLivingRooms(ArrayList<LivingRoom> livingRooms) {
        this.livingRooms = livingRooms;
    }

    public String getDiningRoomNum() {
        return diningRoomNum;
    }

    public void setDiningRoomNum(String diningRoomNum) {
        this.diningRoomNum = diningRoomNum;
    }
}
