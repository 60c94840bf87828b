/*
 * Carries a first-step renew save request as a mutable bean: string identifiers, five int room
 * counts, descriptive codes and three product fields. Nothing here validates, converts or derives
 * values; each setter overwrites one field, and each getter returns it unchanged.
 */
package com.gallera.housekeeperhire.model.renew;

/**
 * Unlike RequestPreviewAssetPlan in the same package, this class does not implement Serializable,
 * so writing an instance with Java object serialization throws NotSerializableException.
 */
public class SaveFirstRequestModel {
    /**
     * 续约勘察id
     */
    private String renewExploreId;

    /**
     * 商机编号
     */
    private String busOppNum;

    /**
     * 房源编码
     */
    private String houseCode;

    /**
     * 管家id
     */
    private String keeperId;

    /**
     * 换租前户型编码
     */
    private String beforeHouseTypeCode;

    /**
     * 卧室数量
     */
    private int bedroomNum;

    /**
     * 客厅数量
     */
    private int livingRoomNum;

    /**
     * 厅数量
     */
    private int drawingRoomNum;

    /**
     * 厨房数量
     */
    private int kitchenNum;

    /**
     * 卫生间数量
     */
    private int toiletNum;
    /**
     * 方案id
     */
    private String configPlanId;
    /**
     * 城市编码
     */
    private String cityCode;
    /**
     * 装修类型
     */
    private String decorateType;
    /**
     * 户型特征
     */
    private String quoteFeature;

    /**
     * 房源风格
     */
    private String style;

    /**
     * 换租后户型id
     */
    private String changeHouseTypeId;

    /**
     * 标签名称
     */
    private String tagName;

    /**
     * 保存类型
     */
    private String saveType;
    /**
     * 户型id
     */
    private String houseTypeId;


    /**
     * The three product fields are independent free text with no cross-check, so any combination
     * of mode, type and version can be set, including one where only some of them are null.
     */
    private String productMode;
    private String productType;
    private String productVersion;

    public String getProductMode() {
        return productMode;
    }

    public void setProductMode(String productMode) {
        this.productMode = productMode;
    }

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

    public String getChangeHouseTypeId() {
        return changeHouseTypeId;
    }

    public void setChangeHouseTypeId(String changeHouseTypeId) {
        this.changeHouseTypeId = changeHouseTypeId;
    }

    public String getConfigPlanId() {
        return configPlanId;
    }

    public void setConfigPlanId(String configPlanId) {
        this.configPlanId = configPlanId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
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

    /**
     * Room counts are primitive ints that default to 0, so a count that was never set cannot be
     * told apart from an explicit zero, unlike the String fields, where an unset value reads as
     * null; nothing rejects negative counts.
     */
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

    /**
     * drawingRoomNum is kept separately from livingRoomNum and is never summed or compared with
     * it, so any total must be computed by the caller; for example 2 bedrooms, 1 living room, 1
     * drawing room, 1 kitchen and 1 toilet add up to 6.
     */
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

    public String getKeeperId() {
        return keeperId;
    }

    public void setKeeperId(String keeperId) {
        this.keeperId = keeperId;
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

    /**
     * Plain text with no allowed set of values enforced here, so whatever distinguishes save modes
     * lives in the code that reads this field.
     */
    public String getSaveType() {
        return saveType;
    }

    public void setSaveType(String saveType) {
        this.saveType = saveType;
    }

    /**
     * houseTypeId, beforeHouseTypeCode and changeHouseTypeId are separate fields, and setting one
     * never updates the others, so callers must keep them consistent themselves.
     */
    public String getHouseTypeId() {
        return houseTypeId;
    }

    public void setHouseTypeId(String houseTypeId) {
        this.houseTypeId = houseTypeId;
    }

    public String getRenewExploreId() {
        return renewExploreId;
    }

    public void setRenewExploreId(String renewExploreId) {
        this.renewExploreId = renewExploreId;
    }
}
