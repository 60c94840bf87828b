/*
 * Holds a set of identifiers, codes, coordinate strings and flags as a mutable Serializable bean.
 * Every accessor reads or writes its private field directly, with no validation, conversion or
 * derived values, so callers may fill it field by field in any order. Fields never set keep Java
 * defaults: null for strings, 0 for ints and false for booleans.
 */
package com.gallera.housekeeperhire.model.surveymeasure;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class's shape. Adding,
 * removing or retyping a non-transient field changes it, and instances serialized before that
 * change then fail to deserialize.
 */
public class MeasureHouseModel implements Serializable {

    private String surveyRecordCode;
    private String flowType;//勘测流程类型

    private String surveyOrderRecordId;

    private String beforeHouseTypeCode;
    /**
     * An int, so a layout that was never set reads as 0 and cannot be told apart from an explicit
     * 0.
     */
    private int currentLayout;

    private String houseCode;
    private String busOppId;
    private String busOppNum;
    /**
     * Longitude and latitude are kept as strings; nothing here parses or range-checks them, so any
     * text, including null, is accepted.
     */
    private String baiDuLongitude;
    private String baiDuLatitude;
    private String busOppStatus;
    /**
     * quoteOrderId and quoteOrder are separate strings with separate setters; nothing here keeps
     * them consistent with each other.
     */
    private String quoteOrderId;
    private String quoteOrder;

    /**
     * Kept as an int rather than a boolean; the setter accepts any value and the default is 0.
     */
    private int hasValidContract;

    private String configPlanId;

    /**
     * Because the accessors are isEditable() and setEditable(), JavaBean introspection names this
     * property editable, not isEditable.
     */
    private boolean isEditable;

    private String villageId;

    public String getSurveyRecordCode() {
        return surveyRecordCode;
    }

    public void setSurveyRecordCode(String surveyRecordCode) {
        this.surveyRecordCode = surveyRecordCode;
    }

    public int getCurrentLayout() {
        return currentLayout;
    }

    public void setCurrentLayout(int currentLayout) {
        this.currentLayout = currentLayout;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public String getBusOppId() {
        return busOppId;
    }

    public void setBusOppId(String busOppId) {
        this.busOppId = busOppId;
    }

    public String getBusOppNum() {
        return busOppNum;
    }

    public void setBusOppNum(String busOppNum) {
        this.busOppNum = busOppNum;
    }

    public String getBaiDuLongitude() {
        return baiDuLongitude;
    }

    public void setBaiDuLongitude(String baiDuLongitude) {
        this.baiDuLongitude = baiDuLongitude;
    }

    public String getBaiDuLatitude() {
        return baiDuLatitude;
    }

    public void setBaiDuLatitude(String baiDuLatitude) {
        this.baiDuLatitude = baiDuLatitude;
    }

    public String getConfigPlanId() {
        return configPlanId;
    }

    public void setConfigPlanId(String configPlanId) {
        this.configPlanId = configPlanId;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public String getBusOppStatus() {
        return busOppStatus;
    }

    public void setBusOppStatus(String busOppStatus) {
        this.busOppStatus = busOppStatus;
    }

    public int getHasValidContract() {
        return hasValidContract;
    }

    public void setHasValidContract(int hasValidContract) {
        this.hasValidContract = hasValidContract;
    }

    public String getFlowType() {
        return flowType;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public String getVillageId() {
        return villageId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public String getQuoteOrderId() {
        return quoteOrderId;
    }

    public void setQuoteOrderId(String quoteOrderId) {
        this.quoteOrderId = quoteOrderId;
    }

    private String houseId;

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    private String checkLayoutId;

    public String getCheckLayoutId() {
        return checkLayoutId;
    }

    public void setCheckLayoutId(String checkLayoutId) {
        this.checkLayoutId = checkLayoutId;
    }

    private String renewBusOppExploreId;

    public String getRenewBusOppExploreId() {
        return renewBusOppExploreId;
    }

    public void setRenewBusOppExploreId(String renewBusOppExploreId) {
        this.renewBusOppExploreId = renewBusOppExploreId;
    }

    /**
     * As with isEditable, the accessor names make JavaBean introspection call this property
     * getPriceNeedPop rather than isGetPriceNeedPop.
     */
    private boolean isGetPriceNeedPop;

    public boolean isGetPriceNeedPop() {
        return isGetPriceNeedPop;
    }

    public void setGetPriceNeedPop(boolean getPriceNeedPop) {
        isGetPriceNeedPop = getPriceNeedPop;
    }

    public String getQuoteOrder() {
        return quoteOrder;
    }

    public void setQuoteOrder(String quoteOrder) {
        this.quoteOrder = quoteOrder;
    }

    public String getBeforeHouseTypeCode() {
        return beforeHouseTypeCode;
    }

    public void setBeforeHouseTypeCode(String beforeHouseTypeCode) {
        this.beforeHouseTypeCode = beforeHouseTypeCode;
    }

    public String getSurveyOrderRecordId() {
        return surveyOrderRecordId;
    }

    public void setSurveyOrderRecordId(String surveyOrderRecordId) {
        this.surveyOrderRecordId = surveyOrderRecordId;
    }
}
