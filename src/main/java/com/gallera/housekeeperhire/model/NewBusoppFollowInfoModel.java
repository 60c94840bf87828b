/*
 * Holds one follow-up record for a business opportunity: its number, follow type code and name,
 * customer intent code and name, city code, remark, and creator and last-modifier ids and times.
 * Fields are plain values with accessors and no validation. toString prints every field, which
 * makes it usable for logging a whole record.
 */
package com.gallera.housekeeperhire.model;

public class NewBusoppFollowInfoModel {

    private String busOppNum; //商机编号
    /**
     * Paired with followTypeName below. The code and its display name are set separately and are
     * not derived from each other.
     */
    private String followType; //跟进类型
    private String cityCode; //城市编码
    private String remark; //跟进备注
    private String lastModifyId; //最后修改人
    /**
     * Display text for the customerIntent code. Like the follow-type pair, the two are stored
     * independently.
     */
    private String customerIntentName; //客户意向描述
    /**
     * Creation and modification times are strings, kept in whatever format the data source sends.
     */
    private String createTime; //创建时间
    private String createId; //创建人id
    private String lastModifyTime; //最后修改时间
    private String customerIntent; //客户意向
    /**
     * Primary key as an int. It is 0 when the source omits it, which cannot be told apart from an
     * actual id of 0.
     */
    private int id;//  主键id
    private String followTypeName;//跟进类型 描述
    /**
     * Deletion state is an int code, not a boolean, so checks must compare it with the source's
     * numeric values.
     */
    private int isDel;// 是否删除
    private String createName; //创建人名称

    public String getBusOppNum() {
        return busOppNum;
    }

    public void setBusOppNum(String busOppNum) {
        this.busOppNum = busOppNum;
    }

    public String getFollowType() {
        return followType;
    }

    public void setFollowType(String followType) {
        this.followType = followType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLastModifyId() {
        return lastModifyId;
    }

    public void setLastModifyId(String lastModifyId) {
        this.lastModifyId = lastModifyId;
    }

    public String getCustomerIntentName() {
        return customerIntentName;
    }

    public void setCustomerIntentName(String customerIntentName) {
        this.customerIntentName = customerIntentName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(String lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public String getCustomerIntent() {
        return customerIntent;
    }

    public void setCustomerIntent(String customerIntent) {
        this.customerIntent = customerIntent;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFollowTypeName() {
        return followTypeName;
    }

    public void setFollowTypeName(String followTypeName) {
        this.followTypeName = followTypeName;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    @Override
    public String toString() {
        // Prints all fourteen fields. String fields are wrapped in single quotes, so a null field
        // shows as 'null'.
        return "NewBusoppFollowInfoModel{" +
                "busOppNum='" + busOppNum + '\'' +
                ", followType='" + followType + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", remark='" + remark + '\'' +
                ", lastModifyId='" + lastModifyId + '\'' +
                ", customerIntentName='" + customerIntentName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", createId='" + createId + '\'' +
                ", lastModifyTime='" + lastModifyTime + '\'' +
                ", customerIntent='" + customerIntent + '\'' +
                ", id=" + id +
                ", followTypeName='" + followTypeName + '\'' +
                ", isDel=" + isDel +
                ", createName='" + createName + '\'' +
                '}';
    }
}
