/*
 * Holds the survey details of one business opportunity as plain fields set and read one by one:
 * record, order, house and evaluation identifiers, people's names and phones, status codes, visit
 * times, prices and a list of action buttons. No method checks or converts anything, so every
 * value is kept exactly as it was set, including null. Numeric status fields default to 0 until
 * set, and string fields default to null. The class implements Serializable so the whole object
 * can be written out as one unit. The nested AiDesignButton carries the code, label and link of an
 * AI design action.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.ArrayList;

public class BusoppDetailSurveyInfo implements Serializable{

    private String id;
    private String surveyRecordId;
    private String surveyRecordCode;
    private String surveyOrderCode;
    private String contactPhone;
    private String houseInfo;
    private String keeperName;//该代客户经理负责人姓名
    private String contactName;//联系人
    private String beforeHouseTypeCode;//买前-户型
    /**
     * The status is kept as a String, so callers must compare it with "0", "1" or "2" as text, not
     * as numbers.
     */
    private String isSendSurveyReport; //0无反馈   1已发送  2已推送给环评人，等待环评人发送
    private String busOppId;
    private String busOppNum;
    private String houseCode;
    private String evaluateRecordId;
    private String evaluateOrderId;
    private String cancelReason;
    /**
     * The int field defaults to 0 when the value is never set, and 0 is outside the documented
     * codes 1 to 7, so a reader cannot tell a missing status from a deliberate one.
     */
    private int surveyStatus;//预勘测后的状态 1-客户经理报价状态，2-排定中心等待勘测，3-勘测完成等待设计确认；4-设计师确认完成等待大管家确认，5-大管家确认完成续定第二人，6-第二人确认完成续定交付仍第二人，7-第二人确认完成续定交付仍客户经理
    /**
     * surveyStatusName and surveyStatusText are set separately from surveyStatus, and nothing here
     * keeps them in step with the numeric code.
     */
    private String surveyStatusName;
    private String surveyStatusText;
    /**
     * appointTime belongs to the pre-survey stage and visitTime to the design-survey stage, so
     * which one applies depends on the current stage of the flow.
     */
    private String appointTime; //房管家上门时间，这个字段在预勘测阶段使用
    private String visitTime;//设计勘测阶段房管家上门勘测时间
    /**
     * The value 1 only says that a survey order exists; the choice between flow 2.1 and flow 2.2
     * also needs to know whether the earlier order was unbound, and that fact is not stored here.
     */
    private int isPopUpSurveyOrder;//判断勘测单状态 0：未生成勘测单按原流程；1-已生成勘测口单，并根据状态判断上期勘测单是否已解绑 若已解绑走2.1流程；否则走2.2流程
    /**
     * Used together with oldSurveyOrderId when the survey order has been unbound.
     */
    private String oldKeeperId;//原消保发起人的工号（勘测单已解绑，要显示产品版本，部门经理需修改勘测发起人）
    private String oldSurveyOrderId;//第一次的勘测单号 （勘测单已解绑，勘测单号可点，可以联动第一次的勘测单）
    private String productVersion;//产品版本
    private String productVersionDesc;//产品版本说明
    private String measureDesignerName;//勘测设计师姓名
    private String measureDesignerPhone;//勘测设计师联系电话
    /**
     * The value 2 means the original designer's name is shown next to the first survey order,
     * which links this flag to oldSurveyOrderId.
     */
    private int designerFlag;//勘测设计师姓名是否需要显示 0 无设计师 1勘测设计师姓名 2原设计师姓名随第一次勘测单一起显示
    private String designerName;//设计师姓名
    private String designerPhone;//设计师电话
    private String designerRole;//设计师角色
    /**
     * Like the other amounts here, the estimate is stored as text; any arithmetic on it needs
     * parsing first and has to handle null.
     */
    private String measureRate;//租客预估勘测费
    private String villageId;//小区ID
    /**
     * Only 0 and 1 are documented, and the field reads as 0 when it was never set.
     */
    private int isMeetOwner;//是否已量房 0 否 1 是
    private String inviteUrl;
    private String rentOutPrice;
    private String deployCost;
    /**
     * The declared type is the concrete ArrayList, so the setter does not accept other List
     * implementations.
     */
    private ArrayList<BusOppButtonModel> buttonList;
    private String surveyOrderRecordId;
    private String completeDegrees;
    private String copywriting;

    public String getInviteUrl() {
        return inviteUrl;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public String getBeforeHouseTypeCode() {
        return beforeHouseTypeCode;
    }

    public void setBeforeHouseTypeCode(String beforeHouseTypeCode) {
        this.beforeHouseTypeCode = beforeHouseTypeCode;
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

    public int getDesignerFlag() {
        return designerFlag;
    }

    public void setDesignerFlag(int designerFlag) {
        this.designerFlag = designerFlag;
    }

    public String getDesignerName() {
        return designerName;
    }

    public void setDesignerName(String designerName) {
        this.designerName = designerName;
    }

    public String getDesignerRole() {
        return designerRole;
    }

    public void setDesignerRole(String designerRole) {
        this.designerRole = designerRole;
    }

    public String getDesignerPhone() {
        return designerPhone;
    }

    public void setDesignerPhone(String designerPhone) {
        this.designerPhone = designerPhone;
    }

    public String getMeasureRate() {
        return measureRate;
    }

    public void setMeasureRate(String measureRate) {
        this.measureRate = measureRate;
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

    public int getIsPopUpSurveyOrder() {
        return isPopUpSurveyOrder;
    }

    public void setIsPopUpSurveyOrder(int isPopUpSurveyOrder) {
        this.isPopUpSurveyOrder = isPopUpSurveyOrder;
    }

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

    public int getIsMeetOwner() {
        return isMeetOwner;
    }

    public void setIsMeetOwner(int isMeetOwner) {
        this.isMeetOwner = isMeetOwner;
    }

    public String getIsSendSurveyReport() {
        return isSendSurveyReport;
    }

    public void setIsSendSurveyReport(String isSendSurveyReport) {
        this.isSendSurveyReport = isSendSurveyReport;
    }

    /**
     * Returns the stored list itself, not a copy, so any change a caller makes to it is made to
     * this object's list as well.
     */
    public ArrayList<BusOppButtonModel> getButtonList() {
        return buttonList;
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
     * Stores the caller's list by reference; changes the caller makes to it later are seen here.
     */
    public void setButtonList(ArrayList<BusOppButtonModel> buttonList) {
        this.buttonList = buttonList;
    }

    public String getCompleteDegrees() {
        return completeDegrees;
    }

    public void setCompleteDegrees(String completeDegrees) {
        this.completeDegrees = completeDegrees;
    }

    public String getCopywriting() {
        return copywriting;
    }

    public void setCopywriting(String copywriting) {
        this.copywriting = copywriting;
    }

    public String getSurveyOrderRecordId() {
        return surveyOrderRecordId;
    }

    public void setSurveyOrderRecordId(String surveyOrderRecordId) {
        this.surveyOrderRecordId = surveyOrderRecordId;
    }

    /**
     * A static nested class, so an instance can be created without an outer
     * BusoppDetailSurveyInfo. It is a separate Serializable object, not an element of buttonList,
     * whose elements are BusOppButtonModel.
     */
    public static class AiDesignButton implements Serializable{
        /**
         * 进入AI设计
         **/
        public static final String TO_MAKE_DESIGN_SCHEME = "to_make_design_scheme";

        /**
         * 查看设计详情
         **/
        public static final String TO_VIEW_DESIGN_SCHEME = "to_view_design_scheme";

        //按钮编码AiDesignButton.TO_MAKE_DESIGN_SCHEME   AiDesignButton.TO_VIEW_DESIGN_SCHEME
        private String code;

        //按钮名称
        private String name;

        //跳转链接
        private String jumpUrl;

        /**
         * This should be one of the two constants above; nothing checks that, so any string can be
         * stored.
         */
        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        /**
         * Stored as given, with no check of its format.
         */
        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
    }
}
