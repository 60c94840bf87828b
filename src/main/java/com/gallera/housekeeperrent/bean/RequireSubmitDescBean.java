/*
 * Mutable holder for twelve requirement fields, all typed as String and each exposed through a
 * getter and setter that store or return the value unchanged, with no validation or parsing. Every
 * field is null until its setter runs.
 */
package com.gallera.housekeeperrent.bean;

public class RequireSubmitDescBean {

    /**
     * psychoPrice is a single string here, while RequirementRemarkBean keeps a field of the same
     * name as a list of ValueBean options, so converting between the two means picking one
     * option's text.
     */
    private String psychoPrice;
    private String remark;

    private String userLevel;
    private String intentCircle;
    private String workPlace;
    /**
     * personNum is text in this class but an int in RequirementBean.RequirementData, so any
     * numeric parsing happens outside this bean.
     */
    private String personNum;

    private String checkInDate;
    private String leaseType;
    /**
     * labelProp3 has no matching field in RequirementData or RequirementRemarkBean, which both
     * stop at labelProp2.
     */
    private String labelProp1;
    private String labelProp2;
    private String labelProp3;
    private String commuteType;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getPsychoPrice() {
        return psychoPrice;
    }

    public void setPsychoPrice(String psychoPrice) {
        this.psychoPrice = psychoPrice;
    }

    public String getIntentCircle() {
        return intentCircle;
    }

    public void setIntentCircle(String intentCircle) {
        this.intentCircle = intentCircle;
    }

    public String getPersonNum() {
        return personNum;
    }

    public void setPersonNum(String personNum) {
        this.personNum = personNum;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public String getLeaseType() {
        return leaseType;
    }

    public void setLeaseType(String leaseType) {
        this.leaseType = leaseType;
    }

    public String getLabelProp1() {
        return labelProp1;
    }

    public void setLabelProp1(String labelProp1) {
        this.labelProp1 = labelProp1;
    }

    public String getLabelProp2() {
        return labelProp2;
    }

    public void setLabelProp2(String labelProp2) {
        this.labelProp2 = labelProp2;
    }

    public String getLabelProp3() {
        return labelProp3;
    }

    public void setLabelProp3(String labelProp3) {
        this.labelProp3 = labelProp3;
    }

    public String getCommuteType() {
        return commuteType;
    }

    public void setCommuteType(String commuteType) {
        this.commuteType = commuteType;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }
}
