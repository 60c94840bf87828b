/*
 * Holds one house's configuration query result: a house source code, layout and plan ids, before
 * and after room counts, and a list of QueryTypeAndVersionModel packages. The counts are boxed
 * Integers, so each may be null when absent, while houseSource is a primitive int.
 */
package com.gallera.housekeeperhire.model.surveyconfig;

import java.util.List;

public class CollocationTypeAndVersionDataZoResponse {
    /**普通*/
    public static final int SOURCE_NORMAL = 1;
    /**蛋优惠*/
    public static final int SOURCE_EGG = 2;
    /**房源类型  1、普通 2、蛋优惠*/
    private int houseSource;
    /**
     * 户型id
     */
    private String houseTypeId;
    //配置方案id
    private String configPlanId;
    //改后卧室数
    private Integer afterBedroomCount;
    //改前卧室数
    private Integer beforeBedroomCount;

    // 改前 客厅、餐厅、厨房、卫生间数
    private Integer beforeLivingRoomCount;
    /**
     * Integer counts stay null when absent; unboxing one into an int, for example int n =
     * getBeforeKitchenCount(), throws NullPointerException, so check for null first.
     */
    private Integer beforeDiningRoomCount;
    private Integer beforeKitchenCount;
    private Integer beforeToiletCount;

    //Zo套餐
    private List<QueryTypeAndVersionModel> collocationTypeAndVersionResponseList;
    /**
     * Returns the stored list itself; it is null until set, so iterate only after a null check.
     */
    public List<QueryTypeAndVersionModel> getCollocationTypeAndVersionResponseList() {
        return collocationTypeAndVersionResponseList;
    }

    public void setCollocationTypeAndVersionResponseList(List<QueryTypeAndVersionModel> collocationTypeAndVersionResponseList) {
        this.collocationTypeAndVersionResponseList = collocationTypeAndVersionResponseList;
    }

    public String getHouseTypeId() {
        return houseTypeId;
    }

    public void setHouseTypeId(String houseTypeId) {
        this.houseTypeId = houseTypeId;
    }

    public Integer getAfterBedroomCount() {
        return afterBedroomCount;
    }

    /**
     * No check ties this count to beforeBedroomCount; either may be null or any int, including a
     * negative one.
     */
    public void setAfterBedroomCount(Integer afterBedroomCount) {
        this.afterBedroomCount = afterBedroomCount;
    }

    public String getConfigPlanId() {
        return configPlanId;
    }

    public void setConfigPlanId(String configPlanId) {
        this.configPlanId = configPlanId;
    }

    public Integer getBeforeBedroomCount() {
        return beforeBedroomCount;
    }

    public void setBeforeBedroomCount(Integer beforeBedroomCount) {
        this.beforeBedroomCount = beforeBedroomCount;
    }

    public Integer getBeforeLivingRoomCount() {
        return beforeLivingRoomCount;
    }

    public void setBeforeLivingRoomCount(Integer beforeLivingRoomCount) {
        this.beforeLivingRoomCount = beforeLivingRoomCount;
    }

    public Integer getBeforeDiningRoomCount() {
        return beforeDiningRoomCount;
    }

    public void setBeforeDiningRoomCount(Integer beforeDiningRoomCount) {
        this.beforeDiningRoomCount = beforeDiningRoomCount;
    }

    public Integer getBeforeKitchenCount() {
        return beforeKitchenCount;
    }

    public void setBeforeKitchenCount(Integer beforeKitchenCount) {
        this.beforeKitchenCount = beforeKitchenCount;
    }

    public Integer getBeforeToiletCount() {
        return beforeToiletCount;
    }

    public void setBeforeToiletCount(Integer beforeToiletCount) {
        this.beforeToiletCount = beforeToiletCount;
    }

    /**
     * houseSource is a primitive, so an unset value reads 0, which matches neither SOURCE_NORMAL
     * (1) nor SOURCE_EGG (2); setHouseSource accepts any int.
     */
    public int getHouseSource() {
        return houseSource;
    }

    public void setHouseSource(int houseSource) {
        this.houseSource = houseSource;
    }
}
