/*
 * Bundles request strings for a split (role code and type, month, city, dimension, okr code, split
 * dimension type, okr stage) with two lists: LinkageLeftBean items for the left side and
 * LinkageRightBean items for the split indicators. It implements Serializable, so Java
 * serialization of an instance also needs the stored list objects and their elements to be
 * serializable. Accessors neither check nor default anything, and lists are kept by reference.
 */
package com.gallera.okr.bean;

import java.io.Serializable;
import java.util.List;

public class GetSetKrBean implements Serializable {
    private String roleCode;
    private String roleType;
    private String month;
    private String cityCode;
    private String dimensionCode;
    private String okrCode;
    private String splitDimensionType;
    private List<LinkageLeftBean> splitList;//左侧数据
    private List<LinkageRightBean> krList;//分拆指标

    /**
     * The only string field here that KrReqBean lacks.
     */
    private String okrStage;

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

    public String getOkrCode() {
        return okrCode;
    }

    public void setOkrCode(String okrCode) {
        this.okrCode = okrCode;
    }

    public String getSplitDimensionType() {
        return splitDimensionType;
    }

    public void setSplitDimensionType(String splitDimensionType) {
        this.splitDimensionType = splitDimensionType;
    }

    /**
     * Returns the same list the setter stored, so edits through it change this object; null until
     * set.
     */
    public List<LinkageLeftBean> getSplitList() {
        return splitList;
    }

    public void setSplitList(List<LinkageLeftBean> splitList) {
        this.splitList = splitList;
    }

    /**
     * Same reference semantics as splitList.
     */
    public List<LinkageRightBean> getKrList() {
        return krList;
    }

    public void setKrList(List<LinkageRightBean> krList) {
        this.krList = krList;
    }

    public String getOkrStage() {
        return okrStage;
    }

    public void setOkrStage(String okrStage) {
        this.okrStage = okrStage;
    }
}
