/*
 * Gathers one house's settings for a room-type change: ids for the house, survey record,
 * configuration plan and changed layout, the chosen decoration, feature and style values, product
 * type and version, before and after room counts and a list of living rooms. Every value is a
 * plain field with a getter and setter and no validation, so an instance is filled piece by piece
 * and read back unchanged. Counts and codes are all Strings, and the living-room list is held by
 * reference.
 */
package com.gallera.housekeeperhire.model.surveyconfig;

import java.io.Serializable;
import java.util.ArrayList;

public class AfterRoomTypeModel implements Serializable {
    //房源id
    private String houseId;
    //装修程度
    private String decorationDegreeValue;
    //房源特色
    private String featureValue;
    //产品风格
    private String styleValue;
    //是否可以编辑
    private boolean isEditable;

    //配置方案id
    private String configPlanId;
    //改户型id
    private String changeHouseTypeId;
    private String standardScale;
    //原卧室数
    private String beforeBedroomNum;
    //原户型code
    private String beforeHouseTypeCode;
    //改造后房间数
    private String afterRoomNum;
    /**
     * 产品类型	10001、（YJ）硬装一件 10002、（ZZ）纯装修 10003、（ZZ2）纯装修2 10004、（HZ）换装
     */
    private String productType;
    /**
     * 产品版本
     */
    private String productVersion;
    /**
     * 产品版本名称
     */
    private String productVersionName;
    /**
     * 勘查记录编号
     */
    private String surveyRecordCode;
    /**
     * 小区id
     */
    private String villageId;
    //商机编号
    private String busOppNum;
    //房源编号
    private String houseCode;
    //客厅数据
    private ArrayList<LivingRoom> mLivingRooms;


    /**
     * A String here, while CollocationTypeAndVersionDataZoResponse keeps houseSource as an int
     * with SOURCE_NORMAL and SOURCE_EGG, so moving a value between the two needs a conversion such
     * as String.valueOf or Integer.parseInt.
     */
    private String houseSource;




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
     * Stored as a String even though the codes listed on the field are numbers, so a comparison
     * with the int constants of ProductVersion needs conversion first; for example,
     * "10002".equals(String.valueOf(ProductVersion.ZZ)) is true, while comparing against the int
     * directly is not possible.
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

    public String getProductVersionName() {
        return productVersionName;
    }

    public void setProductVersionName(String productVersionName) {
        this.productVersionName = productVersionName;
    }

    public String getConfigPlanId() {
        return configPlanId;
    }

    public void setConfigPlanId(String configPlanId) {
        this.configPlanId = configPlanId;
    }

    public String getBeforeBedroomNum() {
        return beforeBedroomNum;
    }

    /**
     * Counts are Strings here; code that needs a number must parse them, and Integer.parseInt
     * throws NumberFormatException on null, empty or non-digit text.
     */
    public void setBeforeBedroomNum(String beforeBedroomNum) {
        this.beforeBedroomNum = beforeBedroomNum;
    }

    public String getSurveyRecordCode() {
        return surveyRecordCode;
    }

    public void setSurveyRecordCode(String surveyRecordCode) {
        this.surveyRecordCode = surveyRecordCode;
    }

    public String getVillageId() {
        return villageId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public String getBusOppNum() {
        return busOppNum;
    }

    public void setBusOppNum(String busOppNum) {
        this.busOppNum = busOppNum;
    }

    public String getBeforeHouseTypeCode() {
        return beforeHouseTypeCode;
    }

    public void setBeforeHouseTypeCode(String beforeHouseTypeCode) {
        this.beforeHouseTypeCode = beforeHouseTypeCode;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getDecorationDegreeValue() {
        return decorationDegreeValue;
    }

    public void setDecorationDegreeValue(String decorationDegreeValue) {
        this.decorationDegreeValue = decorationDegreeValue;
    }

    public String getFeatureValue() {
        return featureValue;
    }

    public void setFeatureValue(String featureValue) {
        this.featureValue = featureValue;
    }

    public String getStyleValue() {
        return styleValue;
    }

    public void setStyleValue(String styleValue) {
        this.styleValue = styleValue;
    }

    /**
     * The field is named isEditable, but this accessor pair follows the bean pattern for a
     * property named editable, so mapping by fields and mapping by accessors see different key
     * names; keep both in mind before renaming either.
     */
    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public String getStandardScale() {
        return standardScale;
    }

    public void setStandardScale(String standardScale) {
        this.standardScale = standardScale;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes rooms changes
     * this model; it is null until setmLivingRooms runs.
     */
    public ArrayList<LivingRoom> getmLivingRooms() {
        return mLivingRooms;
    }

    public void setmLivingRooms(ArrayList<LivingRoom> mLivingRooms) {
        this.mLivingRooms = mLivingRooms;
    }

    public String getChangeHouseTypeId() {
        return changeHouseTypeId;
    }

    public void setChangeHouseTypeId(String changeHouseTypeId) {
        this.changeHouseTypeId = changeHouseTypeId;
    }

    public String getAfterRoomNum() {
        return afterRoomNum;
    }

    /**
     * Kept as a String, whereas AfterRoom in CollocationTypeAndVersionDataRenewResponse holds
     * afterRoomNum as an int, so copying between them needs a parse or String.valueOf.
     */
    public void setAfterRoomNum(String afterRoomNum) {
        this.afterRoomNum = afterRoomNum;
    }

    public void setHouseSource(String houseSource) {
        this.houseSource = houseSource;
    }

    public String getHouseSource() {
        return houseSource;
    }
}
