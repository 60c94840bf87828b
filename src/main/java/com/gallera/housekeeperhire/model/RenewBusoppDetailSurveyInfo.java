/*
 * Holds one survey record of a renewal business opportunity as a flat mutable bean. It carries ids
 * for the survey, opportunity, evaluation and house, plus contact and keeper details, status
 * values, prices and a list of button models. Every field is private and reached only through a
 * getter and setter pair that stores or returns the value unchanged, with no validation,
 * conversion or cross-field checks. Nothing is set at construction, so String and List fields read
 * as null and int fields as 0 until a setter runs, and setters may be called in any order.
 */
package com.gallera.housekeeperhire.model;

import java.util.List;

/**
 * Has only the implicit no-argument constructor and no equals, hashCode or toString, so two
 * instances holding the same values are not equal and must be compared field by field.
 */
public class RenewBusoppDetailSurveyInfo {
    /**
     * 勘房记录编号
     */
    private String surveyRecordCode;
    /**
     * 勘房编号
     */
    private String surveyOrderCode;
    /**
     * 小区id
     */
    private String villageId;
    /**
     * 房源编号
     */
    private String houseCode;
    /**
     * 商机ID
     */
    private String busOppId;
    /**
     * 商机编号
     */
    private String busOppNum;
    /**
     * 审核记录id
     */
    private String evaluateRecordId;
    /**
     * 审核编号
     */
    private String evaluateOrderId;
    /**
     * 放弃原因
     */
    private String cancelReason;
    /**
     * 产品版本描述
     */
    private String productVersionDesc;
    /**
     * A record id with no label; the class keeps it apart from surveyRecordId, busOppId and the
     * other ids and never links or checks them against each other.
     */
    private String id;
    /**
     * 完成度
     */
    private String completeDegrees;
    /**
     * 出租总价
     */
    private String rentOutPrice;
    /**
     * 电联电话
     */
    private String contactPhone;
    /**
     * 上一个商机管家ID
     */
    private String oldKeeperId;
    /**
     * 上一个勘房单编号
     */
    private String oldSurveyOrderId;
    /**
     * 勘房记录id
     */
    private String surveyRecordId;
    /**
     * 预定时间
     */
    private String appointTime;
    /**
     * 实际勘房时间
     */
    private String visitTime;
    /**
     * 勘房状态
     */
    private int surveyStatus;
    /**
     * 勘房状态名称
     */
    private String surveyStatusName;
    /**
     * 勘房状态文案
     */
    private String surveyStatusText;
    /**
     * 房源信息
     */
    private String houseInfo;
    /**
     * 管家名称
     */
    private String keeperName;
    /**
     * 联系人名称
     */
    private String contactName;
    /**
     * 是否见过业主
     */
    private int isMeetOwner;
    /**
     * 是否发送勘房报告
     */
    private String isSendSurveyReport;
    /**
     * 按钮列表
     */
    private List<BusOppButtonModel> buttonList;
    /**
     * 是否弹出勘房单
     */
    private int isPopUpSurveyOrder;
    /**
     * 产品版本
     */
    private String productVersion;
    /**
     * 装修费
     */
    private String deployCost;

    /**
     * Primitive int, so an unset flag reads as 0 and cannot be told apart from an explicit 0; the
     * class gives no meaning to any value.
     */
    public int getIsPopUpSurveyOrder() {
        return isPopUpSurveyOrder;
    }

    public void setIsPopUpSurveyOrder(int isPopUpSurveyOrder) {
        this.isPopUpSurveyOrder = isPopUpSurveyOrder;
    }

    /**
     * Like the pop-up flag, an int defaulting to 0 that is stored exactly as given, with no range
     * check.
     */
    public int getIsMeetOwner() {
        return isMeetOwner;
    }

    public void setIsMeetOwner(int isMeetOwner) {
        this.isMeetOwner = isMeetOwner;
    }


    public String getSurveyOrderCode() {
        return surveyOrderCode;
    }

    public void setSurveyOrderCode(String surveyOrderCode) {
        this.surveyOrderCode = surveyOrderCode;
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

    public String getEvaluateRecordId() {
        return evaluateRecordId;
    }

    public void setEvaluateRecordId(String evaluateRecordId) {
        this.evaluateRecordId = evaluateRecordId;
    }

    public String getEvaluateOrderId() {
        return evaluateOrderId;
    }

    public void setEvaluateOrderId(String evaluateOrderId) {
        this.evaluateOrderId = evaluateOrderId;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getProductVersionDesc() {
        return productVersionDesc;
    }

    public void setProductVersionDesc(String productVersionDesc) {
        this.productVersionDesc = productVersionDesc;
    }

    /**
     * Returns the unlabeled id, not surveyRecordId or surveyRecordCode; the three are independent
     * fields.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSurveyRecordId() {
        return surveyRecordId;
    }

    public void setSurveyRecordId(String surveyRecordId) {
        this.surveyRecordId = surveyRecordId;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getOldKeeperId() {
        return oldKeeperId;
    }

    public void setOldKeeperId(String oldKeeperId) {
        this.oldKeeperId = oldKeeperId;
    }

    public String getOldSurveyOrderId() {
        return oldSurveyOrderId;
    }

    public void setOldSurveyOrderId(String oldSurveyOrderId) {
        this.oldSurveyOrderId = oldSurveyOrderId;
    }

    /**
     * Appointment and visit times are plain strings; the class neither parses them nor checks that
     * the visit falls after the appointment.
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
     * The numeric status is kept separately from surveyStatusName and surveyStatusText; setting
     * one never updates the others, so callers must keep the three in step.
     */
    public int getSurveyStatus() {
        return surveyStatus;
    }

    public void setSurveyStatus(int surveyStatus) {
        this.surveyStatus = surveyStatus;
    }

    public String getSurveyStatusName() {
        return surveyStatusName;
    }

    public void setSurveyStatusName(String surveyStatusName) {
        this.surveyStatusName = surveyStatusName;
    }

    public String getSurveyStatusText() {
        return surveyStatusText;
    }

    public void setSurveyStatusText(String surveyStatusText) {
        this.surveyStatusText = surveyStatusText;
    }

    public String getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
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

    /**
     * Unlike the int flags isMeetOwner and isPopUpSurveyOrder, this flag is a String, so it
     * defaults to null and must be compared as text.
     */
    public String getIsSendSurveyReport() {
        return isSendSurveyReport;
    }

    public void setIsSendSurveyReport(String isSendSurveyReport) {
        this.isSendSurveyReport = isSendSurveyReport;
    }

    /**
     * Returns the very list reference last passed to setButtonList, or null if none was set;
     * changes made to that list by any holder show up in this object.
     */
    public List<BusOppButtonModel> getButtonList() {
        return buttonList;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    /**
     * Rent and decoration cost are strings, so any sum or comparison means parsing them first; the
     * class does no arithmetic and accepts any text, including empty.
     */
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
     * Stores the caller's list itself without copying, so later edits to that list, whether by the
     * caller or through getButtonList, change what this object holds.
     */
    public void setButtonList(List<BusOppButtonModel> buttonList) {
        this.buttonList = buttonList;
    }

    /**
     * The completion degree is free text; no range or format is enforced here.
     */
    public String getCompleteDegrees() {
        return completeDegrees;
    }

    public void setCompleteDegrees(String completeDegrees) {
        this.completeDegrees = completeDegrees;
    }
}
