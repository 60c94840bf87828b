/*
 * Holds twelve private String values with plain getters and setters: check-in date, lease type,
 * area, head count, price, user level, three labels, workplace, commute type and remark. Nothing
 * is parsed, validated or defaulted. Every field is null until set, and any text, including an
 * empty string, is kept as given.
 */
package com.gallera.housekeeperrent.bean;

public class RequireSubmitBean {
    private String checkInDate;
    /**
     * leaseType and psychoPrice are Strings here but ints in RequireManageShowBean, so moving
     * values between the two needs a parse or String.valueOf.
     */
    private String leaseType;
    private String intentCircle;
    private String personNum;
    private String psychoPrice;
    /**
     * userLevel has no matching field in RequireManageShowBean.
     */
    private String userLevel;//用户等级
    private String labelProp1;
    private String labelProp2;
    /**
     * RequireManageShowBean stops at labelProp2, so this third label has no counterpart there.
     */
    private String labelProp3;
    private String workPlace;//工作/学习地点
    private String commuteType;//通勤类型
    /**
     * remark is a String both here and in RequireManageShowBean, so it copies across without
     * conversion.
     */
    private String remark;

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
