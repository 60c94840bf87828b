/*
 * Carries request parameters as eight strings: role code and type, month, city, dimension, okr
 * code, org code and split dimension type. It shares seven of these names with GetSetKrBean, adds
 * orgCode, and has no lists, no okrStage and no Serializable marker; every getter returns null
 * until its setter is called.
 */
package com.gallera.okr.bean;

public class KrReqBean {
    private String roleCode;
    private String roleType;
    private String month;
    private String cityCode;
    private String dimensionCode;
    private String okrCode;
    private String orgCode;
    private String splitDimensionType;

    public String getSplitDimensionType() {
        return splitDimensionType;
    }

    public void setSplitDimensionType(String splitDimensionType) {
        this.splitDimensionType = splitDimensionType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    /**
     * No format is checked for month or any code; values are stored as given.
     */
    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDimensionCode() {
        return dimensionCode;
    }

    public void setDimensionCode(String dimensionCode) {
        this.dimensionCode = dimensionCode;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOkrCode() {
        return okrCode;
    }

    public void setOkrCode(String okrCode) {
        this.okrCode = okrCode;
    }
}
