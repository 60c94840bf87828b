/*
 * Describes the house being priced, all as strings: layout, area, decoration code and name, estate
 * id, name and tag, the evaluation order and record ids, product type and name, plus houseItem and
 * busOppAddress. FastEvaluatePriceModel and SceneEvaluatePriceModel both hold it as houseInfo, so
 * a change here affects both pricing paths. Values pass through unchanged; nothing is parsed or
 * validated.
 */
package com.gallera.housekeeperownerreport.model;

/**
 * 业主汇报必要参数
 */

public class FastEvaluatePriceHouseInfoModel {

    /**
     * Area is text, for example "48" in the sample; parse it before any numeric use, since nothing
     * here checks that it is a number.
     */
    private String area;

    public String getDecorationTypeName() {
        return decorationTypeName;
    }

    public void setDecorationTypeName(String decorationTypeName) {
        this.decorationTypeName = decorationTypeName;
    }

    /**
     * Display name paired with decorationType; the two have separate setters, so nothing keeps
     * them in step.
     */
    private String decorationTypeName;

    public String getVillageId() {
        return villageId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getVillageTag() {
        return villageTag;
    }

    public void setVillageTag(String villageTag) {
        this.villageTag = villageTag;
    }

    /**
     * villageId : 10000582204
     * villageName : 复式楼1
     * villageTag :
     */

    private String villageId;
    private String villageName;
    /**
     * The sample shows the tag as an empty string, so callers should test for empty as well as
     * null.
     */
    private String villageTag;

    public String getEvaluateOrderId() {
        return evaluateOrderId;
    }

    public void setEvaluateOrderId(String evaluateOrderId) {
        this.evaluateOrderId = evaluateOrderId;
    }

    public String getEvaluateRecordId() {
        return evaluateRecordId;
    }

    public void setEvaluateRecordId(String evaluateRecordId) {
        this.evaluateRecordId = evaluateRecordId;
    }

    /**
     * Order id and record id are distinct fields with separate setters; setting one does not fill
     * the other.
     */
    private String evaluateOrderId;
    private String evaluateRecordId;

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * A single type code here, unlike the list of product type entries in FastEvaluatePriceModel.
     */
    private String productType;
    public String getHouseItem() {
        return houseItem;
    }

    public void setHouseItem(String houseItem) {
        this.houseItem = houseItem;
    }

    public String getBusOppAddress() {
        return busOppAddress;
    }

    public void setBusOppAddress(String busOppAddress) {
        this.busOppAddress = busOppAddress;
    }

    private String houseItem;

    private String busOppAddress;


    public String getHouseTypeName() {
        return houseTypeName;
    }

    public void setHouseTypeName(String houseTypeName) {
        this.houseTypeName = houseTypeName;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDecorationType() {
        return decorationType;
    }

    public void setDecorationType(String decorationType) {
        this.decorationType = decorationType;
    }

    /**
     * decorationType : 3
     * decorationTypeName : 清毛坯
     * houseTypeName : 二室
     */

    private String decorationType;

    private String houseTypeName;

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    private String productTypeName;//产品名称
}
