/*
 * Holds one entry of a project list as private fields. Each field has a getter that returns it
 * unchanged and a setter that overwrites it without any checks. No field is derived from another,
 * so setters may be called in any order and any number of times. Primitive int and long fields
 * start at 0 and can never be null, so a bean that was never filled reports 0 for them, just as
 * one given an explicit 0 would.
 */
package com.gallera.main.model;

public class ZraRenewalProjectZoListV1Bean {
    /**
     * Numeric identifier that stays 0 until set; nothing here checks that it is unique or
     * positive.
     */
    private int id;
    /**
     * String key kept apart from the numeric id; it is null until the setter is called.
     */
    private String fid;
    /**
     * Key of the owning project. ZraSendSignParam has a field of the same name, and nothing here
     * keeps the two in step.
     */
    private String projectFid;
    private String pzoEmpCode;
    private String pzoName;
    private String pzoPhone;
    private String pzoDepartment;
    /**
     * Declared as Object, like several fields below, so any value type can be stored. A caller
     * reading one must check its runtime type before casting, or a ClassCastException follows.
     */
    private Object pzoIntroduction;
    private Object pzoBigimg;
    private Object pzoSmallimg;
    /**
     * Kept as an int rather than a boolean, so the setter accepts any int; which values count as
     * set is left to callers.
     */
    private int isProjectManager;
    private int type;
    private int empType;
    private String cityCode;
    private Object pzoOrder;
    private Object pzoStatus;
    private Object xbNumber;
    private Object bindId;
    private Object createBy;
    /**
     * Stored as a plain long with no unit or epoch fixed by this class, and 0 until set.
     */
    private long createTime;
    private String lastModifyBy;
    private long lastModifyTime;
    private Object remark;
    /**
     * Int flag with no range check; a fresh bean holds 0.
     */
    private int isDel;
    private String userid;
    /**
     * Plain int with no range check, 0 until set.
     */
    private int pzoMoneyPool;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getProjectFid() {
        return projectFid;
    }

    public void setProjectFid(String projectFid) {
        this.projectFid = projectFid;
    }

    public String getPzoEmpCode() {
        return pzoEmpCode;
    }

    public void setPzoEmpCode(String pzoEmpCode) {
        this.pzoEmpCode = pzoEmpCode;
    }

    public String getPzoName() {
        return pzoName;
    }

    public void setPzoName(String pzoName) {
        this.pzoName = pzoName;
    }

    public String getPzoPhone() {
        return pzoPhone;
    }

    public void setPzoPhone(String pzoPhone) {
        this.pzoPhone = pzoPhone;
    }

    public String getPzoDepartment() {
        return pzoDepartment;
    }

    public void setPzoDepartment(String pzoDepartment) {
        this.pzoDepartment = pzoDepartment;
    }

    public Object getPzoIntroduction() {
        return pzoIntroduction;
    }

    public void setPzoIntroduction(Object pzoIntroduction) {
        this.pzoIntroduction = pzoIntroduction;
    }

    public Object getPzoBigimg() {
        return pzoBigimg;
    }

    public void setPzoBigimg(Object pzoBigimg) {
        this.pzoBigimg = pzoBigimg;
    }

    public Object getPzoSmallimg() {
        return pzoSmallimg;
    }

    public void setPzoSmallimg(Object pzoSmallimg) {
        this.pzoSmallimg = pzoSmallimg;
    }

    public int getIsProjectManager() {
        return isProjectManager;
    }

    public void setIsProjectManager(int isProjectManager) {
        this.isProjectManager = isProjectManager;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getEmpType() {
        return empType;
    }

    public void setEmpType(int empType) {
        this.empType = empType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public Object getPzoOrder() {
        return pzoOrder;
    }

    public void setPzoOrder(Object pzoOrder) {
        this.pzoOrder = pzoOrder;
    }

    public Object getPzoStatus() {
        return pzoStatus;
    }

    public void setPzoStatus(Object pzoStatus) {
        this.pzoStatus = pzoStatus;
    }

    public Object getXbNumber() {
        return xbNumber;
    }

    public void setXbNumber(Object xbNumber) {
        this.xbNumber = xbNumber;
    }

    public Object getBindId() {
        return bindId;
    }

    public void setBindId(Object bindId) {
        this.bindId = bindId;
    }

    public Object getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getLastModifyBy() {
        return lastModifyBy;
    }

    public void setLastModifyBy(String lastModifyBy) {
        this.lastModifyBy = lastModifyBy;
    }

    public long getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getPzoMoneyPool() {
        return pzoMoneyPool;
    }

    public void setPzoMoneyPool(int pzoMoneyPool) {
        this.pzoMoneyPool = pzoMoneyPool;
    }
}
