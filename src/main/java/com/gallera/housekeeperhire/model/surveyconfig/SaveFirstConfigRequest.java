/*
 * Collects the values sent when saving a first configuration: the chosen product type, version,
 * decoration type, feature and style, the count of each room kind, and identifiers for the house,
 * business opportunity, survey record, keeper and house types. It is a flat mutable holder with no
 * checks, so every field keeps whatever the caller set. Unset fields stay null for Strings and 0
 * for numbers.
 */
package com.gallera.housekeeperhire.model.surveyconfig;

public class SaveFirstConfigRequest {
    /**
     * The selection fields are Strings holding whatever value the caller copies in, and nothing
     * here checks them against any list of options.
     */
    private String productType;
    private String productVersion;
    private String decorateType;
    private String quoteFeature;
    private String style;
    /**
     * Room counts are primitive ints defaulting to 0, so a count never set is sent the same as an
     * explicit zero, and negative values are not rejected.
     */
    private int bedroomNum;
    private int livingRoomNum;
    /**
     * drawingRoomNum is a separate count from livingRoomNum; the two are set and read
     * independently.
     */
    private int drawingRoomNum;
    private int kitchenNum;
    private int toiletNum;

    /**
     * houseId is a long while keeperId and changeHouseTypeId are ints, so an id left unset reads 0
     * rather than null and cannot be marked as absent.
     */
    private long houseId;//[天窗]房源id
    private String houseCode;//[天窗]房源编号
    private String busOppNum;//[天窗]商机编号
    private String surveyRecordCode;//[天窗]地址库的测配单编号
    private int keeperId;
    /**
     * villageHouseTypeCode and beforeHouseTypeCode are two independent String codes; the class
     * keeps both and never compares them.
     */
    private String villageHouseTypeCode;
    private String beforeHouseTypeCode;
    private String tagName;
    private int changeHouseTypeId;
    /**
     * houseSource is free text with no allowed values fixed here.
     */
    private String houseSource;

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

    public String getQuoteFeature() {
        return quoteFeature;
    }

    public void setQuoteFeature(String quoteFeature) {
        this.quoteFeature = quoteFeature;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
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

    public int getDrawingRoomNum() {
        return drawingRoomNum;
    }

    public void setDrawingRoomNum(int drawingRoomNum) {
        this.drawingRoomNum = drawingRoomNum;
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

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public String getBusOppNum() {
        return busOppNum;
    }

    public void setBusOppNum(String busOppNum) {
        this.busOppNum = busOppNum;
    }

    public String getSurveyRecordCode() {
        return surveyRecordCode;
    }

    public void setSurveyRecordCode(String surveyRecordCode) {
        this.surveyRecordCode = surveyRecordCode;
    }

    public int getKeeperId() {
        return keeperId;
    }

    public void setKeeperId(int keeperId) {
        this.keeperId = keeperId;
    }

    public String getVillageHouseTypeCode() {
        return villageHouseTypeCode;
    }

    public void setVillageHouseTypeCode(String villageHouseTypeCode) {
        this.villageHouseTypeCode = villageHouseTypeCode;
    }

    public String getBeforeHouseTypeCode() {
        return beforeHouseTypeCode;
    }

    public void setBeforeHouseTypeCode(String beforeHouseTypeCode) {
        this.beforeHouseTypeCode = beforeHouseTypeCode;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getChangeHouseTypeId() {
        return changeHouseTypeId;
    }

    public void setChangeHouseTypeId(int changeHouseTypeId) {
        this.changeHouseTypeId = changeHouseTypeId;
    }

    public String getHouseSource() {
        return houseSource;
    }

    public void setHouseSource(String houseSource) {
        this.houseSource = houseSource;
    }
}
