/*
 * Holds the editable result of one measurement record: owner presence, room counts, area,
 * decoration status and description, product version, rent price, deploy cost, an evaluation order
 * id and house pictures. Each value except housePicture is a private String, with plain accessors
 * and no validation.
 */
package com.gallera.housekeeperhire.model;

public class SurveyRecordModel {
    //签约人是否在场
    private String isMeetOwner;
    //卧室数
    private String bedroomNum;
    /**
     * Spelled diningroomNum here, against diningRoomNum in SurveyRecordListModel, so code that
     * copies fields by name must handle both spellings.
     */
    private String diningroomNum;
    //卫生间数
    private String toiletNum;

    private String houseArea;
    /**
     * houseDecorateDesc sits beside houseDecorateStatus, but the two are set independently and
     * nothing keeps them consistent.
     */
    private String houseDecorateDesc;
    private String houseDecorateStatus;
    private String productVersion;
    private String productVersionDesc;
    //建议出租价格
    private String rentOutPrice;

    /**
     * deployCost and rentOutPrice are text, so any total needs parsing that handles null or
     * non-numeric input.
     */
    private String deployCost;

    private String evaluateOrderId;

    private HousePicture housePicture;

    public String getEvaluateOrderId() {
        return evaluateOrderId;
    }

    public void setEvaluateOrderId(String evaluateOrderId) {
        this.evaluateOrderId = evaluateOrderId;
    }

    public String getProductVersionDesc() {
        return productVersionDesc;
    }

    public void setProductVersionDesc(String productVersionDesc) {
        this.productVersionDesc = productVersionDesc;
    }

    public String getHouseDecorateDesc() {
        return houseDecorateDesc;
    }

    public void setHouseDecorateDesc(String houseDecorateDesc) {
        this.houseDecorateDesc = houseDecorateDesc;
    }

    /**
     * Returns a String, while SurveyRecordListModel keeps the same field as an int, so moving the
     * value across needs Integer.parseInt or String.valueOf.
     */
    public String getIsMeetOwner() {
        return isMeetOwner;
    }

    public void setIsMeetOwner(String isMeetOwner) {
        this.isMeetOwner = isMeetOwner;
    }

    public String getBedroomNum() {
        return bedroomNum;
    }

    public void setBedroomNum(String bedroomNum) {
        this.bedroomNum = bedroomNum;
    }

    public String getDiningroomNum() {
        return diningroomNum;
    }

    public void setDiningroomNum(String diningroomNum) {
        this.diningroomNum = diningroomNum;
    }

    public String getToiletNum() {
        return toiletNum;
    }

    public void setToiletNum(String toiletNum) {
        this.toiletNum = toiletNum;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getHouseDecorateStatus() {
        return houseDecorateStatus;
    }

    public void setHouseDecorateStatus(String houseDecorateStatus) {
        this.houseDecorateStatus = houseDecorateStatus;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public String getRentOutPrice() {
        return rentOutPrice;
    }

    public void setRentOutPrice(String rentOutPrice) {
        this.rentOutPrice = rentOutPrice;
    }

    public String getDeployCost() {
        return deployCost;
    }

    public void setDeployCost(String deployCost) {
        this.deployCost = deployCost;
    }
    /**
     * Returns the stored reference, which is null until setHousePicture is called.
     */
    public HousePicture getHousePicture() {
        return housePicture;
    }

    public void setHousePicture(HousePicture housePicture) {
        this.housePicture = housePicture;
    }
}
