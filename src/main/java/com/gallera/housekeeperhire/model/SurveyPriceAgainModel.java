/*
 * Carries the inputs and result of repeating a price quote. It holds the earlier bedroom count and
 * house type code, the current bedroom count, and identifiers of the quote, business opportunity,
 * house, village, survey record and city. It also holds the title, flag, content and type of a
 * dialog, and the two constants are the values dialogType is compared against.
 */
package com.gallera.housekeeperhire.model;

public class SurveyPriceAgainModel {
    /**
     * These are Strings, so compare with DIALOG_TYPE_STOP.equals(getDialogType()), which returns
     * false rather than throwing when dialogType is null.
     */
    public static final String DIALOG_TYPE_STOP = "2";//阻断提示
    public static final String DIALOG_TYPE_TIP = "1";//非阻断提示
    /**
     * Stands beside bedroomNum as the earlier count. Both are ints defaulting to 0, so an unset
     * count reads the same as zero.
     */
    private int beforeBedroomCount;
    private String beforeHouseTypeCode;
    private int bedroomNum;//卧室数
    private String quoteOrderId;
    private String busOppId;
    /**
     * An int, unlike the other identifiers here, which are Strings; it reads 0 when never set.
     */
    private int configPlanId;
    private String houseCode;
    private String houseId;
    private String busOppNum;
    private String villageId;
    private String surveyRecordCode;
    private String cityCode;
    private String dialogTitle;
    /**
     * Held apart from dialogType, and no code here ties its value to either constant.
     */
    private String dialogFlag;
    private String dialogContent;
    private String dialogType;
    public int getBeforeBedroomCount() {
        return beforeBedroomCount;
    }

    public void setBeforeBedroomCount(int beforeBedroomCount) {
        this.beforeBedroomCount = beforeBedroomCount;
    }

    public String getBeforeHouseTypeCode() {
        return beforeHouseTypeCode;
    }

    public void setBeforeHouseTypeCode(String beforeHouseTypeCode) {
        this.beforeHouseTypeCode = beforeHouseTypeCode;
    }

    public int getBedroomNum() {
        return bedroomNum;
    }

    public void setBedroomNum(int bedroomNum) {
        this.bedroomNum = bedroomNum;
    }

    public String getQuoteOrderId() {
        return quoteOrderId;
    }

    public void setQuoteOrderId(String quoteOrderId) {
        this.quoteOrderId = quoteOrderId;
    }

    public String getBusOppId() {
        return busOppId;
    }

    public void setBusOppId(String busOppId) {
        this.busOppId = busOppId;
    }

    public int getConfigPlanId() {
        return configPlanId;
    }

    public void setConfigPlanId(int configPlanId) {
        this.configPlanId = configPlanId;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getBusOppNum() {
        return busOppNum;
    }

    public void setBusOppNum(String busOppNum) {
        this.busOppNum = busOppNum;
    }

    public String getVillageId() {
        return villageId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public String getSurveyRecordCode() {
        return surveyRecordCode;
    }

    public void setSurveyRecordCode(String surveyRecordCode) {
        this.surveyRecordCode = surveyRecordCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDialogTitle() {
        return dialogTitle;
    }

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    /**
     * The dialogType accessors are split around getDialogContent, but they read and write the same
     * field.
     */
    public void setDialogType(String dialogType) {
        this.dialogType = dialogType;
    }

    public String getDialogContent() {
        return dialogContent;
    }

    public String getDialogType() {
        return dialogType;
    }

    public void setDialogContent(String dialogContent) {
        this.dialogContent = dialogContent;
    }

    public String getDialogFlag() {
        return dialogFlag;
    }

    public void setDialogFlag(String dialogFlag) {
        this.dialogFlag = dialogFlag;
    }
}
