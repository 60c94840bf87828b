package com.zaldevex.housekeeperstock.model;

import java.util.List;

/**
 * The organisation answer: the user's own city, department, sub-department and group codes (empty
 * where the user stands above that level) and the organisations one level below the one asked for.
 */
public class EhrOrgData {

    private String cityCode;
    private String devCode;
    private String deptCode;
    private String groupCode;
    private List<EhrOrgModel> subOrgList;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDevCode() {
        return devCode;
    }

    public void setDevCode(String devCode) {
        this.devCode = devCode;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public List<EhrOrgModel> getSubOrgList() {
        return subOrgList;
    }

    public void setSubOrgList(List<EhrOrgModel> subOrgList) {
        this.subOrgList = subOrgList;
    }
}
