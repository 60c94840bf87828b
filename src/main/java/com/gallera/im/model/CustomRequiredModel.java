/*
 * Carries a customer's housing requirements as text fields, set and read through accessors with no
 * parsing or validation. Several values come in pairs of a raw field and a matching Desc field.
 * The class never derives one from the other, so a caller must set both. toString joins most
 * fields into one readable line.
 */
package com.gallera.im.model;

/**
 * 客户需求
 */
public class CustomRequiredModel {
    //人数
    private String personNum;
    /**
     * uid, keeperId and trackerCode are kept as opaque strings; nothing here checks their format
     * or that they are non-empty.
     */
    private String uid;
    private String keeperId;
    private String trackerCode;
    /**
     * Held separately from psychoPriceDesc, so updating one does not update the other; toString
     * prints both.
     */
    private String psychoPrice;
    private String psychoPriceDesc;
    /**
     * Stored as text with no date parsing. Any string, including an empty one, is accepted, so
     * whoever reads it must parse it.
     */
    private String checkInDate;
    private String intentCircle;
    /**
     * leaseType and leaseTypeDesc follow the same raw-plus-Desc pattern as the label and commute
     * fields below.
     */
    private String leaseType;
    private String leaseTypeDesc;
    /**
     * The three labelPropN fields are independent slots, each with its own Desc partner. There is
     * no collection, so a fourth label would need a new field, new accessors and a new toString
     * entry.
     */
    private String labelProp1;
    private String labelProp1Desc;
    private String labelProp2;
    private String labelProp2Desc;
    private String labelProp3;
    private String labelProp3Desc;
    /**
     * workPlace is free text; commuteType and its Desc partner are stored apart from it and are
     * never checked against it.
     */
    private String workPlace;
    private String commuteType;
    private String commuteTypeDesc;
    //备注
    private String remark;
    /**
     * Its accessors sit at the end of the class, and it does not appear in the toString output.
     */
    private String requirementTitle;

    public String getPersonNum() {
        return personNum;
    }

    public void setPersonNum(String personNum) {
        this.personNum = personNum;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getKeeperId() {
        return keeperId;
    }

    public void setKeeperId(String keeperId) {
        this.keeperId = keeperId;
    }

    public String getTrackerCode() {
        return trackerCode;
    }

    public void setTrackerCode(String trackerCode) {
        this.trackerCode = trackerCode;
    }

    public String getPsychoPrice() {
        return psychoPrice;
    }

    public void setPsychoPrice(String psychoPrice) {
        this.psychoPrice = psychoPrice;
    }

    public String getPsychoPriceDesc() {
        return psychoPriceDesc;
    }

    public void setPsychoPriceDesc(String psychoPriceDesc) {
        this.psychoPriceDesc = psychoPriceDesc;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public String getIntentCircle() {
        return intentCircle;
    }

    public void setIntentCircle(String intentCircle) {
        this.intentCircle = intentCircle;
    }

    public String getLeaseType() {
        return leaseType;
    }

    public void setLeaseType(String leaseType) {
        this.leaseType = leaseType;
    }

    public String getLeaseTypeDesc() {
        return leaseTypeDesc;
    }

    public void setLeaseTypeDesc(String leaseTypeDesc) {
        this.leaseTypeDesc = leaseTypeDesc;
    }

    public String getLabelProp1() {
        return labelProp1;
    }

    public void setLabelProp1(String labelProp1) {
        this.labelProp1 = labelProp1;
    }

    public String getLabelProp1Desc() {
        return labelProp1Desc;
    }

    public void setLabelProp1Desc(String labelProp1Desc) {
        this.labelProp1Desc = labelProp1Desc;
    }

    public String getLabelProp2() {
        return labelProp2;
    }

    public void setLabelProp2(String labelProp2) {
        this.labelProp2 = labelProp2;
    }

    public String getLabelProp2Desc() {
        return labelProp2Desc;
    }

    public void setLabelProp2Desc(String labelProp2Desc) {
        this.labelProp2Desc = labelProp2Desc;
    }

    public String getLabelProp3() {
        return labelProp3;
    }

    public void setLabelProp3(String labelProp3) {
        this.labelProp3 = labelProp3;
    }

    public String getLabelProp3Desc() {
        return labelProp3Desc;
    }

    public void setLabelProp3Desc(String labelProp3Desc) {
        this.labelProp3Desc = labelProp3Desc;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }

    public String getCommuteType() {
        return commuteType;
    }

    public void setCommuteType(String commuteType) {
        this.commuteType = commuteType;
    }

    public String getCommuteTypeDesc() {
        return commuteTypeDesc;
    }

    public void setCommuteTypeDesc(String commuteTypeDesc) {
        this.commuteTypeDesc = commuteTypeDesc;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }



    /**
     * Builds a single line with each value quoted, in a fixed order that differs from declaration
     * order: uid comes first and personNum last. A null field prints as the text null inside the
     * quotes, for example uid='null'. requirementTitle is left out, so any new field must be
     * appended here by hand to show up.
     */
    @Override
    public String toString() {
        return "CustomRequiredModel{" +
                "uid='" + uid + '\'' +
                ", keeperId='" + keeperId + '\'' +
                ", trackerCode='" + trackerCode + '\'' +
                ", psychoPrice='" + psychoPrice + '\'' +
                ", psychoPriceDesc='" + psychoPriceDesc + '\'' +
                ", checkInDate='" + checkInDate + '\'' +
                ", intentCircle='" + intentCircle + '\'' +
                ", leaseType='" + leaseType + '\'' +
                ", leaseTypeDesc='" + leaseTypeDesc + '\'' +
                ", labelProp1='" + labelProp1 + '\'' +
                ", labelProp1Desc='" + labelProp1Desc + '\'' +
                ", labelProp2='" + labelProp2 + '\'' +
                ", labelProp2Desc='" + labelProp2Desc + '\'' +
                ", labelProp3='" + labelProp3 + '\'' +
                ", labelProp3Desc='" + labelProp3Desc + '\'' +
                ", workPlace='" + workPlace + '\'' +
                ", commuteType='" + commuteType + '\'' +
                ", commuteTypeDesc='" + commuteTypeDesc + '\'' +
                ", remark='" + remark + '\'' +
                ", personNum='" + personNum + '\'' +
                '}';
    }

    /**
     * Returns null until setRequirementTitle is called.
     */
    public String getRequirementTitle() {
        return requirementTitle;
    }

    public void setRequirementTitle(String requirementTitle) {
        this.requirementTitle = requirementTitle;
    }

}
