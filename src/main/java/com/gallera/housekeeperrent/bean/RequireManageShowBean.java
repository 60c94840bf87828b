/*
 * Holds one rental requirement record: ids, a price, a check-in date, a lease type, head count,
 * area, labels, workplace, commute and a remark. Many values come as a raw field plus a matching
 * Desc or Str text field. The two fields of each pair are set independently, and nothing here
 * derives one from the other or keeps them in step.
 */
package com.gallera.housekeeperrent.bean;

public class RequireManageShowBean {


    /**
     * id and psychoPrice are ints and read as 0 when never set, which looks the same as a real 0.
     */
    private int id;
    private String relationCode;
    private String userId;
    private String keeperId;
    /**
     * psychoPrice is an int here but a String in RequireSubmitBean, so copying between the two
     * needs a conversion. Integer.parseInt, for example, throws on null or non-numeric text.
     */
    private int psychoPrice;
    private String psychoPriceDesc;
    /**
     * checkInDate and checkInDateStr are two separate strings; setting one does not update the
     * other.
     */
    private String checkInDate;
    private String checkInDateStr;
    /**
     * leaseType is an int here and a String in RequireSubmitBean, and leaseTypeDesc holds its text
     * separately.
     */
    private int leaseType;
    /**
     * The accessors are isIsDel and setIsDel, so JavaBeans introspection reports a property named
     * isDel. The flag starts as false.
     */
    private boolean isDel;
    private String createTime;
    /**
     * complete is a String, not a boolean, so any check on it is a text comparison.
     */
    private String complete;
    private String intentCircle;//看房商圈
    /**
     * personNum is a String here, unlike psychoPrice and leaseType, and matches the String type in
     * RequireSubmitBean.
     */
    private String personNum;//入住人数
    private String leaseTypeDesc;

    private String personNumDesc;

    /**
     * Only two label properties exist here, while RequireSubmitBean also has labelProp3, so that
     * value has no field in this class.
     */
    private String labelProp1;

    private String labelProp2;

    private String labelProp1Desc;

    private String labelProp2Desc;

    private String workPlace;//工作/学习地点
    private String commuteType;//通勤类型
    private String commuteDesc;
    private String remark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRelationCode() {
        return relationCode;
    }

    public void setRelationCode(String relationCode) {
        this.relationCode = relationCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getKeeperId() {
        return keeperId;
    }

    public void setKeeperId(String keeperId) {
        this.keeperId = keeperId;
    }

    public int getPsychoPrice() {
        return psychoPrice;
    }

    public void setPsychoPrice(int psychoPrice) {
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

    public String getCheckInDateStr() {
        return checkInDateStr;
    }

    public void setCheckInDateStr(String checkInDateStr) {
        this.checkInDateStr = checkInDateStr;
    }

    public int getLeaseType() {
        return leaseType;
    }

    public void setLeaseType(int leaseType) {
        this.leaseType = leaseType;
    }

    public boolean isIsDel() {
        return isDel;
    }

    public void setIsDel(boolean isDel) {
        this.isDel = isDel;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getComplete() {
        return complete;
    }

    public void setComplete(String complete) {
        this.complete = complete;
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

    public String getPersonNumDesc() {
        return personNumDesc;
    }

    public void setPersonNumDesc(String personNumDesc) {
        this.personNumDesc = personNumDesc;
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

    public String getLabelProp2() {
        return labelProp2;
    }

    public void setLabelProp2(String labelProp2) {
        this.labelProp2 = labelProp2;
    }

    public String getLabelProp1Desc() {
        return labelProp1Desc;
    }

    public void setLabelProp1Desc(String labelProp1Desc) {
        this.labelProp1Desc = labelProp1Desc;
    }

    public String getLabelProp2Desc() {
        return labelProp2Desc;
    }

    public void setLabelProp2Desc(String labelProp2Desc) {
        this.labelProp2Desc = labelProp2Desc;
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

    public String getCommuteDesc() {
        return commuteDesc;
    }

    public void setCommuteDesc(String commuteDesc) {
        this.commuteDesc = commuteDesc;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
