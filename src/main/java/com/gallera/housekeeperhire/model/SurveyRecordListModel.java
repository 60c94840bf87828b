/*
 * Holds one measurement record as shown in a list. It carries record, order and evaluation
 * identifiers, designer and contact details, house counts and area, decoration and product
 * version, rent and deploy cost, appointment and visit times, order status, cancellation details,
 * a report-sent flag, tips, house pictures and a button list. Each field is private with a plain
 * getter and setter, so the class does no validation or conversion, and numeric-looking values
 * such as bedroomNum and houseArea stay strings.
 */
package com.gallera.housekeeperhire.model;

import java.util.List;

public class SurveyRecordListModel {
    //量房记录表id
    private String surveyRecordId;
    //量房记录编码
    private String surveyRecordCode;
    //量房单编码
    private String surveyOrderCode;
    //量房设计师姓名
    private String measureDesignerName;
    //量房设计师电话
    private String measureDesignerPhone;
    //量房单id
    private String surveyOrderId;
    //是否签约人在场
    private int isMeetOwner;

    /**
     * Counts are kept as text here. SurveyRecordModel uses the same names, but there isMeetOwner
     * is a String and the dining field is spelled diningroomNum, so copying between the two needs
     * explicit conversion.
     */
    private String bedroomNum;

    private String contactName;

    private String contactPhone;

    /**
     * Area is text, so arithmetic needs parsing that handles null and non-numeric values.
     */
    private String houseArea;
    private String houseDecorateStatus;

    private String productVersion;
    private String productVersionDesc;
    /**
     * rentOutPrice and deployCost are Strings, so any sum or comparison must parse them first.
     */
    private String rentOutPrice;

    private String deployCost;

    private String keeperName;

    private String toiletNum;
    //预约时间
    private String appointTime;
    //上门时间
    private String visitTime;

    //订单状态
    private int orderStatus;

    private String diningRoomNum;

    private String evaluateRecordId;

    /**
     * completeDegrees is text and is returned exactly as stored, with no range check.
     */
    private String completeDegrees;

    private String evaluateOrderId;

    //撤销人姓名
    private String cancelName;

    //撤销时间
    private String cancelTime;

    //撤销原因
    private String cancelReason;

    //是否发送实勘单
    private int surveyReportSend;

    //量房后提示
    private String tips;

    //房间图片
    private HousePicture housePicture;

    //按钮model
    private List<BusOppButtonModel> buttonList;

    /**
     * evaluateOrderId is one of several identifiers kept as plain Strings, and none is checked for
     * format or emptiness.
     */
    public String getEvaluateOrderId() {
        return evaluateOrderId;
    }

    public void setEvaluateOrderId(String evaluateOrderId) {
        this.evaluateOrderId = evaluateOrderId;
    }
    public String getSurveyRecordId() {
        return surveyRecordId;
    }

    public void setSurveyRecordId(String surveyRecordId) {
        this.surveyRecordId = surveyRecordId;
    }
    public String getSurveyRecordCode() {
        return surveyRecordCode;
    }

    public void setSurveyRecordCode(String surveyRecordCode) {
        this.surveyRecordCode = surveyRecordCode;
    }
    public String getSurveyOrderCode() {
        return surveyOrderCode;
    }

    public void setSurveyOrderCode(String surveyOrderCode) {
        this.surveyOrderCode = surveyOrderCode;
    }
    public String getMeasureDesignerName() {
        return measureDesignerName;
    }

    public void setMeasureDesignerName(String measureDesignerName) {
        this.measureDesignerName = measureDesignerName;
    }
    public String getMeasureDesignerPhone() {
        return measureDesignerPhone;
    }

    public void setMeasureDesignerPhone(String measureDesignerPhone) {
        this.measureDesignerPhone = measureDesignerPhone;
    }
    /**
     * Returns the raw int, and 0 is also the value when it was never set, so 0 cannot signal
     * absence.
     */
    public int getIsMeetOwner() {
        return isMeetOwner;
    }

    public void setIsMeetOwner(int isMeetOwner) {
        this.isMeetOwner = isMeetOwner;
    }

    public String getEvaluateRecordId() {
        return evaluateRecordId;
    }

    public void setEvaluateRecordId(String evaluateRecordId) {
        this.evaluateRecordId = evaluateRecordId;
    }

    public String getCompleteDegrees() {
        return completeDegrees;
    }

    public void setCompleteDegrees(String completeDegrees) {
        this.completeDegrees = completeDegrees;
    }

    public String getProductVersionDesc() {
        return productVersionDesc;
    }

    public void setProductVersionDesc(String productVersionDesc) {
        this.productVersionDesc = productVersionDesc;
    }

    public String getSurveyOrderId() {
        return surveyOrderId;
    }

    public void setSurveyOrderId(String surveyOrderId) {
        this.surveyOrderId = surveyOrderId;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    /**
     * appointTime and visitTime are Strings, so ordering or comparing them needs parsing to a date
     * type first.
     */
    public String getAppointTime() {
        return appointTime;
    }

    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    /**
     * A raw int code with no constants in this class, so 0 is both the default and a possible
     * code.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getKeeperName() {
        return keeperName;
    }

    public void setKeeperName(String keeperName) {
        this.keeperName = keeperName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getBedroomNum() {
        return bedroomNum;
    }

    public void setBedroomNum(String bedroomNum) {
        this.bedroomNum = bedroomNum;
    }

    public String getDiningRoomNum() {
        return diningRoomNum;
    }

    public void setDiningRoomNum(String diningRoomNum) {
        this.diningRoomNum = diningRoomNum;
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
     * The three cancellation fields are set separately, and nothing here requires them to be
     * filled together.
     */
    public String getCancelName() {
        return cancelName;
    }

    public void setCancelName(String cancelName) {
        this.cancelName = cancelName;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    /**
     * An int flag defaulting to 0, so an unset value and an explicit 0 look the same.
     */
    public int getSurveyReportSend() {
        return surveyReportSend;
    }

    public void setSurveyReportSend(int surveyReportSend) {
        this.surveyReportSend = surveyReportSend;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Returns the stored HousePicture reference, which is null until set, so edits made to it are
     * seen by this model.
     */
    public HousePicture getHousePicture() {
        return housePicture;
    }

    public void setHousePicture(HousePicture housePicture) {
        this.housePicture = housePicture;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing buttons through it changes
     * this model; it is null until set.
     */
    public List<BusOppButtonModel> getButtonList() {
        return buttonList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setButtonList(List<BusOppButtonModel> buttonList) {
        this.buttonList = buttonList;
    }
}
