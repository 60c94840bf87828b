/*
 * Holds one flat set of product features: text choices, room counts, a scale and a layout tag,
 * plus two lists whose element types come from ProductVersionModel's nested classes. Accessors
 * read and write fields directly with no checks, and the list setters keep the caller's list
 * rather than a copy. Unlike ProductVersionModel, it does not implement Serializable, though the
 * element types it holds do.
 */
package com.gallera.housekeeperhire.model.measureconfiguration;

import java.util.ArrayList;

/**
 * 商品特征
 */
public class QuoteProductTypeModel {
    private String productType;//商品类型
    private String productVersion;//商品版别
    private String decorateType;//装修状态
    private String productStyle;//商品风格
    /**
     * These five counts cover the same room kinds as AfterHouseInfo, under Num names instead of
     * Count names. As ints they read 0 when unset, so a model never given a kitchen count returns
     * 0 from getKitchenNum, the same as one set to 0.
     */
    private int bedroomNum;//卧室数量
    private int livingRoomNum;//客厅数量
    private int diningRoomNum;//餐厅数量
    private int kitchenNum;//厨房数量
    private int toiletNum;//卫生间数量

    private String tagName;//户型
    /**
     * standardScale is kept as a String, so a range value is neither parsed nor checked here.
     */
    private String standardScale;//平方数区间
    /**
     * The element types are referenced through the full nested path, so this field depends on
     * LivingRoomEntity staying nested inside ProductVersionEntity inside ProductTypeEntity. Both
     * lists are null until set.
     */
    private ArrayList<ProductVersionModel.ProductTypeEntity.ProductVersionEntity.LivingRoomEntity> livingRooms;
    private ArrayList<ProductVersionModel.ProductTypeEntity.ProductVersionEntity.SubDecoration> subDecorations;

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public String getDecorateType() {
        return decorateType;
    }

    public void setDecorateType(String decorateType) {
        this.decorateType = decorateType;
    }

    public String getProductStyle() {
        return productStyle;
    }

    public void setProductStyle(String productStyle) {
        this.productStyle = productStyle;
    }

    public int getBedroomNum() {
        return bedroomNum;
    }

    public void setBedroomNum(int bedroomNum) {
        this.bedroomNum = bedroomNum;
    }

    public int getLivingRoomNum() {
        return livingRoomNum;
    }

    public void setLivingRoomNum(int livingRoomNum) {
        this.livingRoomNum = livingRoomNum;
    }

    public int getDiningRoomNum() {
        return diningRoomNum;
    }

    public void setDiningRoomNum(int diningRoomNum) {
        this.diningRoomNum = diningRoomNum;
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

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getStandardScale() {
        return standardScale;
    }

    public void setStandardScale(String standardScale) {
        this.standardScale = standardScale;
    }

    public ArrayList<ProductVersionModel.ProductTypeEntity.ProductVersionEntity.LivingRoomEntity> getLivingRooms() {
        return livingRooms;
    }

    public void setLivingRooms(ArrayList<ProductVersionModel.ProductTypeEntity.ProductVersionEntity.LivingRoomEntity> livingRooms) {
        this.livingRooms = livingRooms;
    }

    public ArrayList<ProductVersionModel.ProductTypeEntity.ProductVersionEntity.SubDecoration> getSubDecorations() {
        return subDecorations;
    }

    public void setSubDecorations(ArrayList<ProductVersionModel.ProductTypeEntity.ProductVersionEntity.SubDecoration> subDecorations) {
        this.subDecorations = subDecorations;
    }
}
